/*
 * Receives callbacks from the push messaging SDK and acts on two of them: push messages become
 * system notifications, and messaging registration errors are logged at info level. Every other
 * callback is left empty, including the location, attribute, inbox, session and registration
 * events. onMessage hands the message subject, text and id to showNotification, which builds and
 * posts a notification whose tap opens the startup screen.
 */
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

import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation;
import co.ralbevio.mobile.push.sdk.api.event.Event;
import co.ralbevio.mobile.push.sdk.api.location.LocationEvent;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;
import co.ralbevio.mobile.push.sdk.location.MceLocation;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.startup.StartupActivity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MessagesBroadcastReceiver extends MceBroadcastReceiver {

    @Override
    public void onC2dmError(final Context context, final String errorId) {
        // Only the error id is logged, with the receiver's simple class name as the tag; the
        // context is not used.
        Log.i(getClass().getSimpleName(), "C2DM errorId: " + errorId);
    }

    @Override
    public void onLocationEvent(final Context context, final MceLocation lle, final LocationEvent.Type transition,
                  final LocationEvent.Status status) {
    }

    @Override
    public void onAttributesOperation(final Context context, final AttributesOperation inboxMessage) {
    }

    @Override
    public void onLocationUpdate(final Context context, final Location location) {

    }

    @Override
    public void onIllegalNotification(final Context context, final Intent intent) {

    }

    @Override
    public void onInboxCountUpdate(final Context context) {

    }

    @Override
    public void onEventsSend(final Context context, final List<Event> tags) {

    }

    @Override
    public void onMessage(final Context context, final NotificationDetails pushMsg, final Bundle extras) {
        // The message id must be non-null, because showNotification hashes it to get the
        // PendingIntent request code.
        showNotification(context, pushMsg.getSubject(), pushMsg.getMessage(), pushMsg.getMessageId());
    }

    @Override
    public void onMessagingServiceRegistered(final Context context) {

    }

    @Override
    public void onDeliveryChannelRegistered(final Context context, final Date regTime, final String token, final String sdkVersion,
                  final String appVersion) {

    }

    @Override
    public void onSessionEnd(final Context context, final Date time, final long adjustment) {

    }

    @Override
    public void onSessionStart(final Context context, final Date time) {

    }

    @Override
    public void onSdkRegistered(final Context context) {

    }

    @Override
    public void onSdkRegistrationChanged(final Context context) {

    }

    @Override
    public void onNonMceBroadcast(final Context context, final Intent intent) {

    }

    protected void showNotification(Context context, String title, String message, String id) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, StartupActivity.class);
        // The boolean notification extra marks the launch as coming from a notification posted by
        // this receiver.
        intent.putExtra("notification", true);
        // A broadcast receiver has no task of its own, so the startup activity is launched in a
        // new task, and that task returns to the home screen when it finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        // The channel id comes from a string resource, so on Android 8 and later a channel with
        // that id must exist or the notification will not show; setDefaults(-1) turns on all the
        // default sound, vibration and light settings, and auto-cancel removes the notification
        // when it is tapped.
        Notification notif = new NotificationCompat.Builder(context, context.getString(R.string.notif_channel_id))
                .setSmallIcon(R.drawable.bcbs_logo_android_notification)
                .setColor(context.getResources().getColor(R.color.primaryBlue))
                .setColorized(true)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setDefaults(-1)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(PendingIntent.getActivity(context, id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)).build();
        // The hash of a random UUID serves as the notification id, so each message adds a new
        // notification instead of replacing an earlier one, although messages with the same id
        // still share a PendingIntent request code.
        notificationManager.notify(UUID.randomUUID().hashCode(), notif);
    }
}
