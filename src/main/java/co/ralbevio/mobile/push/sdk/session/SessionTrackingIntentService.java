/*
 * Ends a timed-out session from an alarm. i runs j only when e_2.f().e(context) equals REGISTERED;
 * a null status fails that equals check. j reads the state from a_2.c and ends the session through
 * a_2.a when both c() and a() of that state are non-null. It then calls d_2.V(context, false) in
 * every case. b arms a single alarm d_2.B(context) milliseconds ahead, and a returns that same
 * delay.
 */
package co.ralbevio.mobile.push.sdk.session;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import co.ralbevio.mobile.push.sdk.alarm.h_2;

import d.a.a.a.a.d_2;
import d.a.a.a.a.f.e_2;
import d.a.a.a.a.f.m_2;
import d.a.a.a.a.l.g_2;

import java.util.Calendar;
import java.util.Map;

/**
 * Manages the background service for tracking the end of sessions
 */
public class SessionTrackingIntentService extends h_2 {
    private static final String TAG = "SessionTrackingIntentService";

    public SessionTrackingIntentService() {
        super(SessionTrackingIntentService.class.getName());
    }

    /**
     * Check if current session has timed out and end it
     *
     * @param context Context
     */
    static void j(Context context) {
        // Locking on the Context makes calls that share the same Context object read, check and
        // end the session one at a time.
        synchronized (context) {
            a_2.a_3 sessionState = a_2.c(context);

            d.a.a.a.a.l.h_2.a(TAG, "Session tracking alarm was called. Session state [" + g_2.c(sessionState.c()) + " - " + g_2.c(sessionState.a()) + "]");

            if (sessionState.c() != null && sessionState.a() != null) {
                d.a.a.a.a.l.h_2.a(TAG, "Session timed out - ending session");
                a_2.a(context, sessionState, null);
            }
            d.a.a.a.a.l.h_2.a(TAG, "Session tracking service done - deactivating");
            d_2.V(context, false);
        }
    }


    @Override
    public long a(Context context) {
        return d_2.B(context);
    }

    @Override
    public void b(Context context, AlarmManager alarmManager, PendingIntent pendingIntent, boolean repeating) {
        Calendar calendar = Calendar.getInstance();
        long interval = d_2.B(context);
        // For an interval of 600000 at time T, the alarm is set for T + 600000 ms. RTC will not
        // wake a sleeping device, and set() ignores the repeating flag.
        calendar.setTimeInMillis(System.currentTimeMillis() + interval);
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
        d.a.a.a.a.l.h_2.a(TAG, "Session tracking service was scheduled after " + (interval) + " with the date " + calendar.getTime());
    }

    @Override
    public Class c(Context context) {
        return b_2.class;
    }

    @Override
    public void i(Context context, Map<String, String> pushData) {
        m_2 status = e_2.f().e(context);
        if (m_2.REGISTERED.equals(status)) {
            j(context);
        }
    }
}
