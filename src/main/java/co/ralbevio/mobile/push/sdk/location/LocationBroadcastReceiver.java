/*
 * Drives continuous location tracking through the fused location provider and runs its own
 * geofence detection on each fix. startLocationUpdates builds a LocationRequest from the stored
 * configuration's update policy and registers a broadcast PendingIntent aimed at this receiver.
 * stopLocationUpdates removes that registration, and both methods record the started flag in
 * LocationSupport. For each fix, handleLocationUpdate stores the location and may resync the
 * reference area on a background thread or start a geofence search. It then runs checkGeofences,
 * which compares the fix with every active GeofenceState and queues enter, dwell and exit events
 * through LocationEventsIntentService. Finally it broadcasts LOCATION_UPDATE.
 */
package co.ralbevio.mobile.push.sdk.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Date;

import lib.core.common.shared.base.ConfigurationStore;
import lib.core.common.shared.base.api.BroadcastEvent;
import lib.core.common.shared.base.api.Configuration;
import lib.core.common.shared.base.broadcast.BroadcastSender;
import lib.core.common.shared.base.util.DateUtils;
import lib.core.common.shared.base.util.Logger;

import org.json.JSONException;

public class LocationBroadcastReceiver extends BroadcastReceiver
{
    /**
     * A fixed request code of 0 and the same explicit intent give every call an equal
     * PendingIntent. This lets stopLocationUpdates remove the one registered by
     * startLocationUpdates. FLAG_UPDATE_CURRENT reuses an existing one.
     */
    private static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, LocationBroadcastReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Example: a state with radius 100 whose center is 80 m from the fix counts as matched. If the
     * state is not inside, an enter is sent. On later matched fixes the dwell time is checked, and
     * a fix beyond 100 m while inside sends an exit.
     */
    private static void checkGeofences(Context context, Location location) {
        // Detection runs under GeofenceDetection.lock, so two fixes arriving together do not step
        // through the states at the same time.
        synchronized (GeofenceDetection.lock) {
            Logger.verbose("@Location.@BroadcastReceiver", "Programatically detecting geofences...");
            GeofenceStates gStore = GeofenceStates.getInstance(context);
            if (gStore != null) {
                for (GeofenceState state : gStore.states) {
                    Logger.debug("@Location.@BroadcastReceiver", "Processing geofence state: " + state.getId() + ", " + state.isActive(), "Loc", "Geo");
                    if (state.isActive())
                    {
                        Location refLocation = new Location("");
                        refLocation.setLongitude(state.getLongitude());
                        refLocation.setLatitude(state.getLatitude());
                        // distanceTo gives metres, and the result is compared directly with the
                        // state's radius.
                        float m = Math.abs(refLocation.distanceTo(location));
                        boolean matched = (m <= state.getRadius());
                        Logger.debug("@Location.@BroadcastReceiver", "Checking active geofence state: " + state.getId() + ", " + state.isInside() + ", " + state.isDwellSent() + ", " + refLocation + ", " + state.getRadius() + ", " + m + ", " + matched, "Loc", "Geo");
                        if (matched) {
                            if (!state.isInside()) {
                                sendEnterEvent(context, gStore, state);
                                // Skipping to the next state means dwell is never checked on the
                                // same fix that produced the enter.
                                continue;
                            }
                            // skip if dwell was already reached
                            if (state.isDwellSent()) {
                                continue;
                            }

                            // notify dwell
                            long curr = System.currentTimeMillis();
                            long enterMillis = state.getEnterTime();
                            // A value of -1 means no enter time is recorded. Instead of testing
                            // dwell, the state is marked inside again, and dwell is checked on
                            // later fixes.
                            if (enterMillis != -1L) {
                                long diff = curr - enterMillis;
                                Logger.debug("@Location.@BroadcastReceiver", "Checking dwell: " + curr + ", " + enterMillis + ", " + diff + ", " + state.getDwellTime(), "Loc", "Geo");
                                // The dwell time is multiplied by 1000 before it is compared with
                                // the millisecond difference. For example, enter at 1,000,000, now
                                // 1,030,000 and dwell time 30 give diff 30,000 >= 30,000, so the
                                // dwell is sent.
                                if (diff >= state.getDwellTime() * 1000) {
                                    sendDwellEvent(context, gStore, state);
                                }
                            } else {
                                gStore.setInside(state.getId(), true);
                            }
                        } else {
                            // An exit is sent only when the state was inside, so fixes outside a
                            // geofence never entered produce nothing.
                            if (state.isInside()) {
                                sendExitEvent(context, gStore, state);
                            }
                        }
                    }
                }
            }
        }
    }

    private void handleLocationUpdate(Context context, final Location location) {
        Logger.debug("@Location.@BroadcastReceiver", "Performing device location update procedure", "Loc", "Geo");
        // The latest fix is stored before any area checks.
        GeofenceStates.getInstance(context).setLocation(location);
        // check reference area
        final LocationSupport.ReferenceArea area = LocationSupport.getReferenceArea(context);
        // The reference area is replaced when it is missing, has no location, or lies farther from
        // the fix than its radius.
        if ((area == null) ||
            (area.getLocation() == null) ||
            (area.getLocation().distanceTo(location) > area.getRadius())) {
            Logger.info("@Location.@BroadcastReceiver", "Reference area requires an update", "Loc", "Geo");
            // create a new reference area and synchronize it
            final LocationSupport.ReferenceArea newArea = createReferenceArea(context, location);
            // The sync runs on its own thread so onReceive is not blocked. The geofence registry
            // is cleared first, and failures are only logged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.info("@Location.@BroadcastReceiver", "Creating new reference area: " + newArea.getLocation() + ",  " + newArea.getRadius() + ", " + DateUtils.format(newArea.getLastSyncDate()), "Loc", "Geo");
                        GeofenceRegistry.getInstance(context).clear();
                        LocationService.syncReferenceArea(context, newArea, location);
                    } catch (Exception e) {
                        Logger.errorWithCause("@Location.@BroadcastReceiver", "Failed to sync reference area", e, "Loc", "Geo");
                    }
                }
            }).start();
        } else {
        	// The fix is still inside the area, so it is resynced only when its last sync is older
        	// than the sync interval. Both sides of the comparison are in milliseconds.
        	if (System.currentTimeMillis() - area.getLastSyncDate().getTime() > LocationSupport.getSyncInterval(context)) {
	        	new Thread(new Runnable() {
	                @Override
	                public void run() {
	                    try {
	                    	Logger.info("@Location.@BroadcastReceiver", "Synchronizing current reference area: " + area.getLocation() + ",  " + area.getRadius() + ", " + DateUtils.format(area.getLastSyncDate()), "Loc", "Geo");
	                        LocationService.syncReferenceArea(context, area, location);
	                    } catch (Exception e) {
	                        Logger.errorWithCause("@Location.@BroadcastReceiver", "Failed to synchronize ref area", e, "Loc", "Geo");
	                    }
	                }
	            }).start();
        	}
            // check last geofence search area
            LocationSupport.SearchArea lastArea = LocationSupport.getSearchArea(context);
            // When the fix leaves the last search area, or no search area exists, a geofence
            // search starts on the current thread. This path is not taken right after a new
            // reference area is created.
            if ((lastArea == null) ||
                (lastArea.getLocation() == null) ||
                (Math.abs(location.distanceTo(lastArea.getLocation())) > lastArea.getRadius())) {
            	Logger.info("@Location.@BroadcastReceiver", "Searching for geofences...", "Loc", "Geo");
                LocationService.searchGeofences(context, location);
            }
        }

        try {
            // broadcast event
            Bundle bundle = new Bundle();
            // Detection runs before serialization, so a JSONException skips only the
            // LOCATION_UPDATE broadcast, not the geofence events.
            checkGeofences(context, location);
            bundle.putString("co.ralbevio.mobile.push.sdk.LOCATION", LocationUtils.toJson(location).toString());
            BroadcastSender.send(context, BroadcastEvent.LOCATION_UPDATE, bundle, null);
        }
        catch (JSONException e) {}
    }

    /**
     * Extracts the geofence name from the packed ID. Custom geofences
     * have the following format: "custom_NAME"
     */
    private static String geofenceName(GeofenceState geofence) {
        // Same 7-character "custom_" stripping as in GeofenceBroadcastReceiver, for example
        // "custom_home" becomes "home".
        String id = geofence.getId();
        if (id.startsWith("custom_")) {
            return id.substring(7);
        }
        return id;
    }

    /**
     * Matching ignores case, and null falls through safely because the literal is the receiver.
     * Any unrecognised value gives high accuracy.
     */
    public static int parsePriority(String value) {
        if ("balanced".equalsIgnoreCase(value)) {
            return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        }
        if ("highAccuracy".equalsIgnoreCase(value)) {
            return LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        if ("lowPower".equalsIgnoreCase(value)) {
            return LocationRequest.PRIORITY_LOW_POWER;
        }
        if ("noPower".equalsIgnoreCase(value)) {
            return LocationRequest.PRIORITY_NO_POWER;
        }
        return LocationRequest.PRIORITY_HIGH_ACCURACY;
    }

    private LocationSupport.ReferenceArea createReferenceArea(Context context, Location location) {
        // Creating a reference area also resets the stored search area to a fresh one.
        LocationSupport.SearchArea state = new LocationSupport.SearchArea(context);
        LocationSupport.setSearchArea(context, state);
        int reference = LocationSupport.getReferenceAreaRadius(context);
        // The reference location is shifted by 5% of the radius, for example 100 for a radius of
        // 2000. The unshifted fix is passed to the area alongside it.
        Location ref = LocationUtils.shiftLocation(location, (int) (reference * 0.05));
        // An epoch last-sync date makes the interval check treat the area as due for sync until a
        // newer date is stored.
        LocationSupport.ReferenceArea area = new LocationSupport.ReferenceArea(ref, location, reference, new Date(0));
        LocationSupport.setReferenceArea(context, area);

        return area;
    }

    /**
     * Each send helper updates the stored state before queuing the event. The event type is always
     * "geofence", even for ids that had the "custom_" prefix.
     */
    private static void sendDwellEvent(Context context, GeofenceStates store, GeofenceState state) {
        String id = geofenceName(state);
        Logger.debug("@Location.@BroadcastReceiver", "Sending dwell event for " + id, "Loc", "Geo");
        store.setDwelled(state.getId());
        LocationEventsIntentService.queueEvent(context, "geofence", id, "dwell");
    }

    private static void sendEnterEvent(Context context, GeofenceStates store, GeofenceState state) {
        String id = geofenceName(state);
        Logger.debug("@Location.@BroadcastReceiver", "Sending enter event for " + id, "Loc", "Geo");
        store.setInside(state.getId(), true);
        LocationEventsIntentService.queueEvent(context, "geofence", id, "enter");
    }

    private static void sendExitEvent(Context context, GeofenceStates store, GeofenceState state) {
        String id = geofenceName(state);
        Logger.debug("@Location.@BroadcastReceiver", "Sending exit event for " + id, "Loc", "Geo");
        store.setInside(state.getId(), false);
        LocationEventsIntentService.queueEvent(context, "geofence", id, "exit");
    }

    public static void startLocationUpdates(Context context) {
        // cancel previous location request
        if (LocationSupport.isLocationUpdatesStarted(context)) {
            stopLocationUpdates(context);
        }

        FusedLocationProviderClient client = LocationServices.b(context);
        LocationRequest fLocationRequest = LocationRequest.c();

        // load the location update policy
        Configuration config = ConfigurationStore.load(context);
        // With no stored configuration nothing is requested, and the started flag is not set.
        if (config != null) {
            Configuration.LocationConfig.UpdatePolicy policy = config.getLocationConfig().getUpdatePolicy();
            // init the location request
            fLocationRequest.g(policy.getInterval());
            if (policy.getFastestInterval() > 0) {
                fLocationRequest.f(policy.getFastestInterval());
            }
            if (policy.getSmallestDisplacement() > 0) {
                fLocationRequest.j(policy.getSmallestDisplacement());
            }
            int priority = policy.getPriority();
            // A priority of -1 is replaced with high accuracy and saved back, so later loads get a
            // concrete value.
            if (priority == -1) {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
                policy.setPriority(priority);
                ConfigurationStore.save(context, config);
            }
            fLocationRequest.i(priority);

            Logger.debug("@Location.@BroadcastReceiver", "Generating location request " + policy, "Loc", "Geo");

            // start the requests
            client.requestLocationUpdates(fLocationRequest, createPendingIntent(context));
            LocationSupport.setLocationUpdatesStarted(context, true);
        }
    }

    public static void stopLocationUpdates(Context context) {
        FusedLocationProviderClient client = LocationServices.b(context);
        // The started flag is cleared whether or not a request was registered.
        createPendingIntent(context).cancel();
        client.removeLocationUpdates(createPendingIntent(context));
        LocationSupport.setLocationUpdatesStarted(context, false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // validate whether location is enabled
        if (LocationSupport.isLocationsEnabled(context))
        {
            if (LocationResult.g(intent))
            {
                LocationResult locationResult = LocationResult.c(intent);
                Location location = locationResult.d();
                Logger.debug("@Location.@BroadcastReceiver", "Received device location update: " + location, "Loc", "Geo");
                // A result without a location is logged and otherwise ignored.
                if (location != null)
                {
                    handleLocationUpdate(context, location);
                }
            }
            else {
                Logger.debug("@Location.@BroadcastReceiver", "Locations update arrived with no result", "Loc", "Geo");
            }
        } else {
            Logger.debug("@Location.@BroadcastReceiver", "Locations are disabled - removing location requests", "Loc", "Geo");
            stopLocationUpdates(context);
        }
    }
}
