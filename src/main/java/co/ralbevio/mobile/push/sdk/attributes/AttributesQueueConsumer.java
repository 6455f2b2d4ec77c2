/*
 * Queues attribute and channel changes as string maps and, when the alarm-driven queue fires,
 * sends each stored entry to the attributes service. enqueueAttributes builds the map with
 * buildRequestParams, tags it with an action type and an optional request id, and stores it in an
 * AttributesQueueStore. Later, onQueueTrigger reads those same keys back, calls setAttributes or
 * deleteAttributes, and reports success through AttributesService.onRequestSucceeded. The
 * overrides give the AlarmQueueConsumer base its alarm timing, receiver class, queue store and
 * retry back-off, so the keys written here must stay in step with the keys read on trigger.
 */
package co.ralbevio.mobile.push.sdk.attributes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import co.ralbevio.mobile.push.sdk.alarm.AlarmQueueConsumer;

import push.sdk.internal.core.base.api.RegistrationState;
import push.sdk.internal.core.base.api.ResponseStatus;
import push.sdk.internal.core.base.api.SdkServices;
import push.sdk.internal.core.base.api.attributes.Attribute;
import push.sdk.internal.core.base.backoff.BackOff;
import push.sdk.internal.core.base.json.JsonUtils;
import push.sdk.internal.core.base.log.Logger;
import push.sdk.internal.core.base.queue.QueueStore;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AttributesQueueConsumer extends AlarmQueueConsumer {

  /**
   * Each constant is stored by name() under ATTRIBUTES_ACTION_TYPE and matched by name on trigger,
   * so renaming one would leave entries already in the queue unmatched.
   */
  public enum ActionType {
    SET_ATTRIBUTES, DELETE_ATTRIBUTES
  }

  public AttributesQueueConsumer() {

    super(AttributesQueueConsumer.class.getName());
  }

  /**
   * Enqueues attributes in a queue.
   *
   * @param context           Context of the application used in order to use
   *                          internal resources.
   * @param attributes        List of attributes to create/update.
   * @param isChannel         <code>true</code> in case you are setting
   *                          Channels <code>false</code> in case you are setting
   *                          Attributes.
   * @param isUpdate          <code>true</code> if only values will be updated
   *                          <code>false</code> otherwise.
   * @param txnID Request ID to be associated with this request, may be null
   * @throws JSONException if the attributes cannot be converted to JSON
   */
  public static void enqueueAttributes(Context context,
                                       List<Attribute> attributes, boolean isChannel,
                                       boolean isUpdate, String txnID) throws JSONException {
    // The returned map is a mutable HashMap, so the action type and request id can be added to it
    // here.
    Map<String, String> params = buildRequestParams(attributes, isChannel,
      isUpdate);
    params.put("ATTRIBUTES_ACTION_TYPE", ActionType.SET_ATTRIBUTES.name());
    // When no id is given the key is absent, and on trigger no success callback is made for the
    // entry.
    if (txnID != null) {
      params.put("ATTRIBUTES_REQUEST_ID", txnID);
    }
    AttributesQueueStore queueStore = new AttributesQueueStore(context);
    queueStore.enqueue(new AttributesQueueConsumer(), params);
  }

  /**
   * Flags are recorded only by the presence of their key, because the trigger side checks
   * containsKey and ignores the value, so a false flag must be left out rather than stored as
   * "false". For example, isChannel true and isUpdate false yield {attributes: "[...]", channels:
   * "true"}.
   */
  public static Map<String, String> buildRequestParams(
    List<Attribute> attributes, boolean isChannel, boolean isUpdate)
    throws JSONException {
    Map<String, String> params = new HashMap<String, String>();

    JSONArray attributesJson = AttributesJson.toJson(attributes);
    params.put("attributes",
               attributesJson.toString());
    if (isChannel) {
      params.put("channels", Boolean.TRUE.toString());
    }
    if (isUpdate) {
      params.put("update", Boolean.TRUE.toString());
    }

    return params;
  }

  @Override
  public void scheduleAlarm(final Context context, final AlarmManager alarmManager, final PendingIntent pendingIntent, final boolean forceNextRun) {
    // A forced run fires at once with a zero delay; otherwise the base's getInterval sets the
    // delay.
    long interval = forceNextRun ? 0 : getInterval(context);
    // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device; set
    // with the same PendingIntent replaces any alarm already pending for it.
    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pendingIntent);
    Logger.debug("AttributesIntentService", "Attributes service was scheduled with interval " + (SystemClock.elapsedRealtime() + interval), "Attr", "Task");
  }

  @Override
  public Class getReceiverClass(Context context) {
    return AttributesReceiver.class;
  }

  @Override
  protected BackOff createBackOff(Context context) {
    return new AttributesBackOff(context);
  }

  @Override
  public QueueStore createQueueStore(Context context) {
  return new AttributesQueueStore(context);
  }

  @Override
  public Result onQueueTrigger(Context context, Map<String, String> extra) {
    ResponseStatus responseStatus;
    // Entries are processed only once the SDK reports REGISTERED; before that every trigger
    // returns a failed Result and sends nothing.
    RegistrationState state = SdkServices.getInstance().getRegistrationState(context);
    if (RegistrationState.REGISTERED.equals(state)) {
      Logger.debug("AttributesIntentService", "Attributes onQueueTrigger was called", "Attr", "Task");
      if (extra != null) {
        String actionType = extra.get("ATTRIBUTES_ACTION_TYPE");
        String txnId = extra.get("ATTRIBUTES_REQUEST_ID");

        Logger.debug("AttributesIntentService", "Attributes action type: " + actionType, "Attr", "Task");

        // Routes on the stored action type to the matching server call.
        if (actionType.equals(ActionType.SET_ATTRIBUTES.name())) {
          responseStatus = setAttributes(context, extra);
        } else if (actionType.equals(ActionType.DELETE_ATTRIBUTES.name())) {
          responseStatus = deleteAttributes(context, extra);
        } else {
          responseStatus = null;
        }
        // Success is reported back by request id only for entries that were queued with one.
        if (responseStatus.isSuccess() && txnId != null) {
          AttributesService.onRequestSucceeded(txnId);
        }
      } else {
        Logger.warn("AttributesIntentService", "Extra is null in MCEAttributesListener.", "Attr", "Task");
        return new Result(false);
      }
    } else {
      return new Result(false);
    }

    // The server response is carried in the Result along with the success flag.
    return new Result(responseStatus.isSuccess(), responseStatus.getResponse());
  }

  /**
   * Deletes attributes on the MCE server
   */
  public ResponseStatus deleteAttributes(Context context, Map<String, String> extra) {
    try {
      // As in setAttributes, only the presence of the key decides the flag.
      boolean isChannel = extra.containsKey("channels");

      // "keys" holds a JSON array of strings naming the attributes to delete.
      JSONArray keysJson = new JSONArray(extra.get("keys"));
      List<String> keys = JsonUtils.Strings.toList(keysJson);

      Logger.debug("AttributesIntentService", "Delete attributes will be sent to the server with isChannel = " + isChannel, "Attr", "Task");

      AttributesService attributesService = (AttributesService) SdkServices.getAttributesClient(true);
      return attributesService.deleteAttributes(context, keys, isChannel, true);
    } catch (MalformedURLException ex) {
      Logger.error("AttributesIntentService", "Error while updating attributes with MCE. Malformed update URL.", ex, "Attr", "Task");
      return new ResponseStatus(false, null, ex);
    } catch (IOException ex) {
      Logger.error("AttributesIntentService", "Error while updating attributes with MCE", ex, "Attr", "Task");
      return new ResponseStatus(false, null, ex);
    } catch (JSONException ex) {
      return new ResponseStatus(false, null, ex);
    }
  }

  /**
   * Sets attributes on the MCE server
   */
  public ResponseStatus setAttributes(Context context,
                                    Map<String, String> extra) {
    try {
      boolean isChannel = extra.containsKey("channels");
      // These flags mirror the keys that buildRequestParams adds only when the flag is true.
      boolean isUpdate = extra.containsKey("update");

      // Reverses AttributesJson.toJson from buildRequestParams, turning the stored string back
      // into Attribute objects.
      JSONArray attributesJson = new JSONArray(
        extra.get("attributes"));
      List<Attribute> attributes = AttributesJson
        .fromJson(attributesJson);

      Logger.debug("AttributesIntentService", "Set attributes will be sent to the server with isChannel = " + isChannel + " & isUpdate = " + isUpdate, "Attr", "Task");

      AttributesService attributesService = (AttributesService) SdkServices.getAttributesClient(true);
      return attributesService.setAttributes(context, attributes, isChannel, isUpdate, true);
    } catch (MalformedURLException ex) {
      Logger.error("AttributesIntentService", "Error while updating attributes with MCE. Malformed update URL.", ex, "Attr", "Task");
      return new ResponseStatus(false, null, ex);
    } catch (IOException ex) {
      Logger.error("AttributesIntentService", "Error while updating attributes with MCE", ex, "Attr", "Task");
      return new ResponseStatus(false, null, ex);
    } catch (JSONException ex) {
      return new ResponseStatus(false, null, ex);
    }
  }

  /**
   * Supplies the retry schedule the base uses after failed queue runs.
   */
  private class AttributesBackOff extends BackOff {

    AttributesBackOff(Context context) {
      super(context);
    }

    @Override
    public long[] getIntervals() {
      // Nine steps, rising from 1 to 90 in the base's interval unit.
      return new long[]{1, 1, 2, 5, 10, 20, 30, 60, 90};
    }

    @Override
    public String getName() {
      return "AttrBackOff";
    }
  }
}
