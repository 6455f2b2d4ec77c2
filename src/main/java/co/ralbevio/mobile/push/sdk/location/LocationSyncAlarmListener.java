/*
 * Alarm task that, once the app has a registration id and locations are enabled, starts bluetooth
 * beacon scanning when beacons are tracked and beacon support is on, and then starts location
 * updates. scheduleSync sets an inexact repeating wake-up alarm, only while locations are enabled,
 * at the same location sync interval that getSyncInterval reports. When the alarm fires,
 * onSyncTriggered runs that initialization for a registered SDK. On API 21 and above it then
 * schedules the events job and cancels this alarm.
 */
package co.ralbevio.mobile.push.sdk.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import co.ralbevio.mobile.push.sdk.beacons.BeaconSettings;
import co.ralbevio.mobile.push.sdk.beacons.MceBluetoothScanner;
import co.ralbevio.mobile.push.sdk.events.EventsJob;
import co.ralbevio.mobile.push.sdk.alarm.AlarmScheduler;
import co.ralbevio.mobile.push.sdk.alarm.AlarmTask;
import push.sdk.internal.core.impl.api.RegistrationState;
import push.sdk.internal.core.impl.api.SdkState;
import push.sdk.internal.core.impl.job.JobsManager;
import push.sdk.internal.core.impl.log.Logger;

import java.util.Map;

/**
 * Alarm Task used to initialize location support and register sync service
 */
public class LocationSyncAlarmListener extends AlarmTask {

    /**
     * Passes this class's fully qualified name to the base task.
     */
    public LocationSyncAlarmListener() {
        super(LocationSyncAlarmListener.class.getName());
    }

    /**
     * Checks run in order: locations enabled, then a registration id present, and either failing
     * returns without starting anything. Beacon scanning needs both a non-empty tracked beacon set
     * and beacon support switched on. For example, two tracked beacons with beacons disabled only
     * log "not found". Location updates start whatever the beacon outcome.
     */
    static void initLocationSync(Context c) {
        Logger.info("@Location.@ServerSync.@AlarmListener", "Location responsiveness service called [" + LocationSupport.isLocationsEnabled(c) + "]", "Loc");
        if (LocationSupport.isLocationsEnabled(c)) {
            Logger.info("@Location.@ServerSync.@AlarmListener", "Location responsiveness service called", "Loc");

            // A null registration id means registration has not completed, so neither the scanner
            // nor location updates are started.
            if (SdkState.getInstance().getRegistrationDetails(c).getRegistrationId() == null) {
                //skip initialization if app is not registered
                return;
            }

            if (LocationSupport.isLocationsEnabled(c)) {
                Logger.info("@Location.@ServerSync.@AlarmListener", "Locations are enabled. Initializing locations support", "Loc");
                LocationSupport.TrackedLocations tracker = LocationSupport.getTrackedLocations(c);
                Logger.debug("@Location.@ServerSync.@AlarmListener", "@Location tracked beacons on start are: " + tracker.getTrackedBeacons(), "Loc");

                if (!tracker.getTrackedBeacons().isEmpty() && BeaconSettings.isBeaconsEnabled(c)) {
                    Logger.info("@Location.@ServerSync.@AlarmListener", "iBeacons found. Initializing bluetooth scanner", "Loc");
                    MceBluetoothScanner.startScanner(c);
                } else {
                    Logger.info("@Location.@ServerSync.@AlarmListener", "iBeacons not found.", "Loc");
                }

                //start initial location updates
                LocationRetrieveService.startLocationUpdates(c, false);
            } else {
                Logger.info("@Location.@ServerSync.@AlarmListener", "Locations are disabled.", "Loc");
            }
        }
    }


    @Override
    public long getSyncInterval(Context ctx) {
        // Same setting that scheduleSync reads when it sets the repeat period.
        return LocationSupport.getLocationSyncInterval(ctx);
    }

    @Override
    public void scheduleSync(Context c, final AlarmManager alarmMgr, final PendingIntent alarmIntent, boolean isReboot) {
        if (LocationSupport.isLocationsEnabled(c)) {
            //repeat the sync at the configured location sync interval
            long syncInterval = LocationSupport.getLocationSyncInterval(c);
            // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
            // device. Using the current elapsedRealtime as the trigger makes the first run fire
            // right away, and the inexact repeat lets the system batch it with other alarms.
            alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime(),
                    syncInterval, alarmIntent);
            Logger.debug("@Location.@ServerSync.@AlarmListener", "Location sync service was scheduled with interval " + syncInterval, "Loc", "Task");
        }
    }


    @Override
    public Class getSyncServiceClass(Context ctx) {
        return LocationSyncService.class;
    }

    @Override
    public void onSyncTriggered(Context ctx, Map<String, String> extras) {
        RegistrationState s = SdkState.getInstance().getRegistrationState(ctx);
        // Work runs only in the REGISTERED state; any other state leaves the alarm in place, so it
        // fires again at the next interval.
        if (RegistrationState.REGISTERED.equals(s)) {
            initLocationSync(ctx);

            if (Build.VERSION.SDK_INT >= 21) {
                // From API 21 on a job takes over from this alarm
                Logger.debug("@Location.@ServerSync.@AlarmListener", "Location sync service called on OS level " + Build.VERSION.SDK_INT + ". Reverting to job", "Loc", "Task");
                // The job is scheduled first and only then is this alarm cancelled, so on these OS
                // levels the alarm stops repeating after its first triggered run for a registered
                // SDK.
                JobsManager.scheduleJob(ctx, EventsJob.getJobConfig(), null, false);
                final AlarmScheduler scheduler = new AlarmScheduler(ctx);
                scheduler.cancelAlarm(ctx, this);
            }
        }

    }
}
