package com.synozo.dep.digitalengagementplatform.messages;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import co.ralbevio.mobile.push.sdk.location.o;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.startup.StartupActivity;

import d.a.a.a.a.f.d_2;
import d.a.a.a.a.f.n.c_2;
import d.a.a.a.a.f.o.a_2;
import d.a.a.a.a.f.q.b_2;
import d.a.a.a.a.f.r.l_2;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Only incoming push messages lead to any action; the other callbacks either log or do nothing.
 */
public class MessagesBroadcastReceiver extends d_2 {

    @Override
    public void f(final Context context, final String errorId) {
        Log.i(getClass().getSimpleName(), "C2DM errorId: " + errorId);
    }

    @Override
    public void g(final Context context, final o lle, final a_2.b_2 transition,
                  final a_2.a_3 status) {
    }

    @Override
    public void h(final Context context, final c_2 inboxMessage) {
    }

    @Override
    public void b(final Context context, final Location location) {

    }

    @Override
    public void c(final Context context, final Intent intent) {

    }

    @Override
    public void d(final Context context) {

    }

    @Override
    public void e(final Context context, final List<b_2> tags) {

    }

    @Override
    public void k(final Context context, final l_2 pushMsg, final Bundle extras) {
        showNotification(context, pushMsg.h(), pushMsg.d(), pushMsg.c().a());
    }

    @Override
    public void j(final Context context) {

    }

    @Override
    public void a(final Context context, final Date regTime, final String token, final String sdkVersion,
                  final String appVersion) {

    }

    @Override
    public void m(final Context context, final Date time, final long adjustment) {

    }

    @Override
    public void i(final Context context, final Date time) {

    }

    @Override
    public void l(final Context context) {

    }

    @Override
    public void n(final Context context) {

    }

    @Override
    public void o(final Context context, final Intent intent) {

    }

    /**
     * Posts a notification that reopens StartupActivity with the "notification" extra set to true.
     */
    protected void showNotification(Context context, String title, String message, String id) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, StartupActivity.class);
        intent.putExtra("notification", true);
        // NEW_TASK is needed because the activity is started from a notification outside any
        // existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        Notification notif = new NotificationCompat.Builder(context, context.getString(R.string.notif_channel_id))
                .v(R.drawable.bcbs_logo_android_notification)
                .h(context.getResources().getColor(R.color.primaryBlue))
                .i(true)
                .l(title)
                .k(message)
                .f(true)
                .m(-1)
                .B(System.currentTimeMillis())
                .j(PendingIntent.getActivity(context, id.hashCode(), intent, 0)).b();
        // A random notification id means each push adds a new notification rather than replacing
        // an earlier one.
        notificationManager.notify(UUID.randomUUID().hashCode(), notif);
    }
}
