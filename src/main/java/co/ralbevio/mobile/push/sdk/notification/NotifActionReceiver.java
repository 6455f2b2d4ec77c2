/*
 * Broadcast receiver that handles taps on notification buttons. onReceive reads the notification
 * type, name, attribution and mailing id from the intent extras and builds a string payload from
 * the source fields and a nested payload bundle. It then looks up the registered action for the
 * type. Text-input actions go to handleTextReply when remote input is supported, otherwise to
 * handleDefaultAction; any other action goes to handleAction. Afterwards, unless the action is a
 * NoTrackingAction, a simpleNotification event is queued with the name and every payload entry as
 * attributes. The notification is cancelled and the drawer closed when the cancel flag is set, and
 * any error is reported instead of rethrown.
 */
package co.ralbevio.mobile.push.sdk.notification;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.events.EventsScheduler;
import push.sdk.internal.core.impl.api.action.ActionCallback;
import push.sdk.internal.core.impl.api.action.ActionRegistry;
import push.sdk.internal.core.impl.api.action.NotificationAction;
import push.sdk.internal.core.impl.api.action.TextInputAction;
import push.sdk.internal.core.impl.api.attribute.Attribute;
import push.sdk.internal.core.impl.api.attribute.StringAttribute;
import push.sdk.internal.core.impl.api.event.Event;
import push.sdk.internal.core.impl.log.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NotifActionReceiver extends BroadcastReceiver {

    /**
     * Cancels the notification, closes the notification drawer and runs the action's callback
     */
    private void handleDefaultAction(Context c, Intent i, NotificationAction notifTypeAction,
                                     String notifType, String notifName,
                                     String attributionId, String mid,
                                     Map<String, String> payload) {
        // Only TextInputAction instances reach this method, so the cast holds here.
        TextInputAction a = (TextInputAction) notifTypeAction;
        // The notification is cancelled even when the action has no callback; getInt gives 0 when
        // the id extra is absent.
        int id = i.getExtras().getInt("mce.notif.id");
        NotificationManager notificationManager =
                (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);

        ActionCallback cb = a.getCallback();
        // close the notification drawer
        c.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // With no callback, the tap still dismisses the notification and the drawer but runs
        // nothing else.
        if (cb != null) {
            // execute default action
            cb.onAction(c, notifType, notifName, attributionId, mid, payload);
        }
    }

    /**
     * Text reply is supported from api 20
     * @param c context
     * @param i intent that contains the button info
     * @param notifTypeAction the button action
     * @param notifType the notification type
     * @param notifName the notification name
     * @param attributionId the attribution id
     * @param mid the mailing id
     * @param payload extra data
     */
    @TargetApi(20)
    private void handleTextReply(Context c, Intent i, NotificationAction notifTypeAction,
                                 String notifType, String notifName,
                                 String attributionId, String mid,
                                 Map<String, String> payload) {
        TextInputAction a = (TextInputAction) notifTypeAction;
        int id = i.getExtras().getInt("mce.notif.id");
        // Pulls the user's typed reply from the intent; it is read before the notification is
        // cancelled and then passed to the action as text.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(i);
        NotificationManager notificationManager =
                (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        String response = remoteInput.getCharSequence("mce.input.value").toString();

        notificationManager.cancel(id);

        // close the notification drawer
        c.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        a.handleTextInput(c, response, notifType, notifName,
                attributionId, mid, payload, true);
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        // check if the activity was created with some actions data
        if(intent == null){
            return;
        }
        try {

            // An intent with no extras has a null getExtras result, so handling then ends in the
            // catch block below.
            for (String key : intent.getExtras().keySet()) {
                Logger.verbose("NotifActionReceiver", "action extra: " + key + " -> " + intent.getExtras().get(key));
            }
            String notifType = intent.getStringExtra("MCE.notif.type");
            String notifName = intent.getStringExtra("MCE.notif.name");
            String attribution = intent.getStringExtra("MCE.attribution");
            String mailingId = intent.getStringExtra("MCE.mailingId");
            Logger.trace("NotifActionReceiver", "onReceive attribution: " + attribution + ", mailingId: " + mailingId);
            Bundle b = intent.getBundleExtra("MCE.payload");
            Map<String, String> payload = new HashMap<>();


            // Source fields go in first, so a nested payload entry with the same key overwrites
            // them. For example, a bundle entry "mce.notif.id" replaces the id added just below.
            payload.put("co.ralbevio.mobile.push.sdk.NOTIF_SOURCE",
                    intent.getExtras().getString("alert"));

            payload.put("co.ralbevio.mobile.push.sdk.NOTIF_SOURCE_PAYLOAD",
                    intent.getExtras().getString("mce"));

            payload.put("co.ralbevio.mobile.push.sdk.NOTIF_SOURCE_ID",
                    intent.getExtras().getString("co.ralbevio.mobile.push.sdk.NOTIF_SOURCE_ID"));

            // Stored as text because the payload holds only strings; a missing id becomes "0".
            payload.put("mce.notif.id",
                    String.valueOf(intent.getExtras().getInt("mce.notif.id")));

            boolean shouldCancel = intent.getExtras().getBoolean("mce.notif.cancel");
            // Each nested value is turned into a string with toString, so numbers and booleans
            // arrive in text form.
            for (String key : b.keySet()) {
                payload.put(key, b.get(key).toString());
            }
            // The notification type is the lookup key in the action registry.
            NotificationAction buttonAction = ActionRegistry.getAction(notifType);
            Logger.verbose("NotifActionReceiver", "Handling notification action: type: " + notifType
                    + ", name: " + notifName + " , " +
                    "attribution: " + attribution +
                    ", payload: " + payload + " with action: " + buttonAction);

            // Text-input actions need RemoteInput to collect the typed reply. Without it, the
            // action falls back to running its callback directly.
            if (buttonAction instanceof TextInputAction) {
                if (NotificationSetup.isRemoteInputSupported()) {
                    handleTextReply(context, intent, buttonAction,
                            notifType, notifName,
                            attribution, mailingId, payload);
                } else {
                    handleDefaultAction(context, intent, buttonAction,
                            notifType, notifName,
                            attribution, mailingId, payload);
                }
            } else {
                // invoke the action
                buttonAction.handleAction(context, notifType, notifName,
                        attribution, mailingId, payload, true);
            }
            // tracking
            if (!(buttonAction instanceof NoTrackingAction)) {
                // The name comes first when present, then each payload entry in the map's own
                // iteration order.
                List<Attribute> l = new LinkedList<>();
                if (notifName != null) {
                    l.add(new StringAttribute("name", notifName));
                }
                for (String key : payload.keySet()) {
                    l.add(new StringAttribute(key, payload.get(key)));
                }
                // The event is stamped with the current time and carries the notification type,
                // the attribution and the mailing id alongside the attributes.
                EventsScheduler.addEvent(context, new Event("simpleNotification", notifType, new Date(), l, attribution, mailingId), false);
            }

            // This cancel runs after the action and tracking, so the notification stays up while
            // the action executes; both text-input paths already cancel it themselves.
            if (shouldCancel) {
                int notificationId = intent.getExtras().getInt("mce.notif.id");
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(notificationId);

                // close the notification drawer
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
        } catch (Throwable t) {
            // Throwable is caught so a malformed intent or a failing action is reported instead of
            // crashing the receiver.
            Logger.reportError("NotifActionReceiver", "Failed notification action", t);
        }
    }
}
