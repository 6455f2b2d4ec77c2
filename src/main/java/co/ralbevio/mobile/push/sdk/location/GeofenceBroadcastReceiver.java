/*
 * Turns geofence transition broadcasts from the Play services geofencing API into queued location
 * events and SDK broadcasts. onReceive returns early when event.e() is true, and also for any
 * transition type other than enter, dwell or exit. Otherwise it passes a non-empty geofence list
 * to handleTransition. handleTransition holds GeofenceStates.lock while it checks and updates the
 * stored state of each geofence, so a transition is reported only when it changes that state. Each
 * reported geofence is resolved to a full definition and serialized into the broadcast bundle.
 */
package co.ralbevio.mobile.push.sdk.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.location.storage.LocationDatabase;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

import lib.core.common.shared.base.api.BroadcastEvent;
import lib.core.common.shared.base.broadcast.BroadcastSender;
import lib.core.common.shared.base.util.Logger;

import org.json.JSONException;

public class GeofenceBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Used only for logging. The first element is appended before the loop so that separators fall
     * only between items. For example, two geofences whose b() values are "a" and "b" give "{a,
     * b}", and a null or empty list gives "{}".
     */
    private String formatGeofenceList(List<Geofence> events)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (events != null && !events.isEmpty()) {
            sb.append(events.get(0).b());
            for (int i=1; i<events.size(); i++)
            {
                sb.append(", ").append(events.get(i).b());
            }
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Only the three geofence-specific status codes get text of their own. Any other code,
     * including general status codes, falls back to "Unknown error".
     */
    public static String describeError(int errorCode)
    {
        switch (errorCode)
        {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too many pending intents";
        }
        return "Unknown error";
    }

    /**
     * Given a geofence id, will perform a lookup of the geofence definition.
     * Will do a lookup through the location service for non custom geofences
     * or a local lookup for custom geofences.
     *
     * @param context the Context to use
     * @param geofenceId the geofence id
     * @param isCustom whether the geofence is a custom one
     * @return full {@link GeofenceDefinition} object. If no geofence found then will
     *         contain only the geofence ID and no additional data.
     */
    private GeofenceDefinition resolveGeofence(Context context, String geofenceId, boolean isCustom) {
        GeofenceDefinition geofence;

        // Custom geofences are looked up in the local LocationDatabase, and all others through
        // LocationService.
        if (isCustom) {
            geofence = LocationDatabase.getInstance(context).getGeofences().findById(geofenceId);
        }
        else {
            geofence = LocationService.getGeofence(context, geofenceId);
        }

        // The placeholder keeps the broadcast going when no definition is found. It carries the id
        // with zero coordinates and -1 for its last two arguments.
        if (geofence == null) {
            geofence = new BasicGeofenceDefinition(geofenceId, 0f, 0f, -1, -1);
        }

        return geofence;
    }

    private void handleTransition(Context context, int transitionType, List<Geofence> geofenceList) {
        // The lookup of each state and its update happen under GeofenceStates.lock, so other code
        // that synchronizes on the same lock sees them as one step.
        synchronized (GeofenceStates.lock) {
            GeofenceStates gStore = GeofenceStates.getInstance(context);
            for (Geofence geofence : geofenceList) {
                // The state is read, and later written, under the full value including any
                // "custom_" prefix. Events and definition lookups use the stripped id.
                String geofenceId = geofence.b();
                boolean isCustom = false;
                GeofenceState state = gStore.getState(geofenceId);
                String type = "geofence";
                // The prefix is 7 characters long. For example, "custom_home" becomes id "home"
                // with type "custom", while other ids keep type "geofence".
                if (geofenceId.startsWith("custom_")) {
                    isCustom = true;
                    type = "custom";
                    geofenceId = geofenceId.substring(7);
                }
                switch (transitionType) {
                case Geofence.GEOFENCE_TRANSITION_ENTER:
                    // An enter is reported only when there is no state or the state is marked
                    // outside, so a repeated enter for a geofence already inside is dropped.
                    if ((state == null) || (!state.isInside())) {
                        GeofenceStates.getInstance(context).setInside(geofence.b(), true);
                        // The event is queued before the definition is resolved, so a
                        // JSONException during serialization loses only the broadcast, not the
                        // queued event.
                        LocationEventsIntentService.queueEvent(context, type, geofenceId, "enter");

                        try {
                            GeofenceDefinition fullObj = resolveGeofence(context, geofenceId, isCustom);
                            Bundle bundle = new Bundle();
                            // Listeners read the geofence JSON under this key, which is the same
                            // for enter, dwell and exit.
                            bundle.putString("co.ralbevio.mobile.push.sdk.GEOFENCE", GeofenceSerializer.toJson(fullObj).toString());
                            BroadcastSender.send(context, BroadcastEvent.GEOFENCE_ENTRY, bundle, null);
                        }
                        catch (JSONException e) {}
                    }
                    break;
                case Geofence.GEOFENCE_TRANSITION_DWELL:
                    // A dwell is reported at most once while isDwellSent stays true.
                    if ((state == null) || (!state.isDwellSent())) {
                        GeofenceStates.getInstance(context).setDwelled(geofence.b());
                        LocationEventsIntentService.queueEvent(context, type, geofenceId, "dwell");

                        try {
                            GeofenceDefinition fullObj = resolveGeofence(context, geofenceId, isCustom);
                            Bundle bundle = new Bundle();
                            bundle.putString("co.ralbevio.mobile.push.sdk.GEOFENCE", GeofenceSerializer.toJson(fullObj).toString());
                            BroadcastSender.send(context, BroadcastEvent.GEOFENCE_DWELL, bundle, null);
                        }
                        catch (JSONException e) {}
                    }
                    break;
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    // An exit with no stored state is still reported. When a state exists, the
                    // exit is reported only if it is marked inside.
                    if ((state == null) || (state.isInside())) {
                        GeofenceStates.getInstance(context).setInside(geofence.b(), false);
                        LocationEventsIntentService.queueEvent(context, type, geofenceId, "exit");

                        try {
                            GeofenceDefinition fullObj = resolveGeofence(context, geofenceId, isCustom);
                            Bundle bundle = new Bundle();
                            bundle.putString("co.ralbevio.mobile.push.sdk.GEOFENCE", GeofenceSerializer.toJson(fullObj).toString());
                            BroadcastSender.send(context, BroadcastEvent.GEOFENCE_EXIT, bundle, null);
                        }
                        catch (JSONException e) {}
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.debug("@Location.@Geofence.@BroadcastReceiver", "onReceive", "Loc", "Geo");

        // fromIntent reads the geofencing data that Play services placed in the intent.
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // When e() is true, the code from b() is described, logged, and nothing is stored.
        if(event.e()){
            Logger.error("@Location.@Geofence.@BroadcastReceiver", "Failed to process geofence event: " + describeError(event.b()), "Loc", "Geo");
            return;
        }
        // Get the transition type.
        int geofenceTransition = event.c();
        Logger.debug("@Location.@Geofence.@BroadcastReceiver", "received geofence event: " + geofenceTransition, "Loc", "Geo");

        // Only these three transition types go on. Any other value is logged and the list is never
        // read.
        switch (geofenceTransition) {
        case Geofence.GEOFENCE_TRANSITION_ENTER:
        case Geofence.GEOFENCE_TRANSITION_DWELL:
        case Geofence.GEOFENCE_TRANSITION_EXIT:
            break;
        default:
            Logger.info("@Location.@Geofence.@BroadcastReceiver", "onHandleIntent: unhandled transition type: " + geofenceTransition, "Loc", "Geo");
            return;
        }

        List<Geofence> geofenceList = event.d();

        // The list is formatted before the empty check because formatGeofenceList handles null.
        Logger.info("@Location.@Geofence.@BroadcastReceiver", "onHandleIntent: received geofences: " + formatGeofenceList(geofenceList), "Loc", "Geo");

        if ((geofenceList == null) || (geofenceList.isEmpty())) {
            return;
        }

        // Handle the triggered geofences
        this.handleTransition(context, geofenceTransition, geofenceList);
    }
}
