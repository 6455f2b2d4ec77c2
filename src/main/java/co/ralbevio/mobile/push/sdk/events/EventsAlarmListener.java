/*
 * Alarm-based task that periodically sends queued events while the device is registered.
 * scheduleAlarm sets an inexact repeating elapsed-time wakeup that starts now, using the events
 * interval from SdkSettings, and getJobClass names EventsJob as the job counterpart. On each
 * wakeup the registration state is checked first. When registered, events are sent and, on API 21
 * or later, the work is handed to the job scheduler and this alarm is cancelled, so later runs
 * come from the job.
 */
package co.ralbevio.mobile.push.sdk.events;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import co.ralbevio.mobile.push.sdk.alarm.AlarmScheduler;
import co.ralbevio.mobile.push.sdk.alarm.AlarmTask;

import mce.internal.core.base.impl.SdkSettings;
import mce.internal.core.base.impl.client.RegistrationClient;
import mce.internal.core.base.impl.client.RegistrationState;
import mce.internal.core.base.impl.task.TaskScheduler;
import mce.internal.core.base.impl.util.Logger;

import java.util.Map;

public class EventsAlarmListener extends AlarmTask {

    public EventsAlarmListener() {
        super(EventsAlarmListener.class.getName());
    }

    @Override
    public long getInterval(Context context) {
        return SdkSettings.getEventsInterval(context);
    }

    @Override
    public void scheduleAlarm(Context context, AlarmManager alarm, PendingIntent pi, boolean fromReboot) {
        long interval = SdkSettings.getEventsInterval(context);
        // ELAPSED_REALTIME_WAKEUP with a start of elapsedRealtime() makes the first trigger due at
        // once and lets it wake the device. Inexact repeating allows the system to batch triggers
        // around the interval.
        alarm.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), interval, pi);
        Logger.debug("EventsIntentService", "Events service was scheduled with interval " + interval, "Evt", "Task");
    }


    @Override
    public Class getJobClass(Context context) {
        return EventsJob.class;
    }

    @Override
    public void onWakeup(Context context, Map<String, String> extras) {
        // Check we're still registered before sending events
        RegistrationClient client = RegistrationClient.getInstance();
        RegistrationState registered = client.getRegistrationState(context);

        // When not registered, nothing is sent and the alarm stays scheduled, since it is
        // cancelled only inside this branch.
        if (RegistrationState.REGISTERED.equals(registered)) {
            Logger.debug("EventsIntentService", "Events wakeful trigger was called", "Evt", "Task");
            EventsScheduler.sendEvents(context);
            if (Build.VERSION.SDK_INT >= 21) {
                Logger.debug("EventsIntentService", "Events service called on OS level " + Build.VERSION.SDK_INT + ". Reverting to job", "Evt", "Task");
                TaskScheduler.schedule(context, EventsJobConfig.getConfig(), null, false);
                (new AlarmScheduler(context)).cancelAlarm(context, this);
            }
        }
    }
}
