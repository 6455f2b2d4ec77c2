/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation;
import co.ralbevio.mobile.push.sdk.api.event.Event;
import co.ralbevio.mobile.push.sdk.api.location.LocationEvent;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;
import co.ralbevio.mobile.push.sdk.location.MceLocation;

import java.util.Date;
import java.util.List;

/**
 * The app's view of the SDK's broadcasts, declared in the manifest for the action {@link #ACTION}.
 * The stand-in delivers push messages only: an intent with the extra "type" = "message" (or none)
 * and the extras "subject", "message" and "messageId" reaches onMessage; an intent of another
 * action reaches onNonMceBroadcast.
 */
public abstract class MceBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION = "co.ralbevio.mobile.push.sdk.NOTIFIER";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            onNonMceBroadcast(context, intent);
            return;
        }
        String type = intent.getStringExtra("type");
        if (type == null || "message".equals(type)) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            onMessage(context, new NotificationDetails(intent.getStringExtra("subject"),
                    intent.getStringExtra("message"), intent.getStringExtra("messageId")), extras);
        } else if ("sessionStart".equals(type)) {
            onSessionStart(context, new Date());
        } else {
            onIllegalNotification(context, intent);
        }
    }

    public abstract void onDeliveryChannelRegistered(Context context, Date registrationTime, String token,
                                                     String sdkVersion, String appVersion);

    public abstract void onLocationUpdate(Context context, Location location);

    public abstract void onIllegalNotification(Context context, Intent intent);

    public abstract void onInboxCountUpdate(Context context);

    public abstract void onEventsSend(Context context, List<Event> events);

    public abstract void onC2dmError(Context context, String errorId);

    public abstract void onLocationEvent(Context context, MceLocation location, LocationEvent.Type type,
                                         LocationEvent.Status status);

    public abstract void onAttributesOperation(Context context, AttributesOperation operation);

    public abstract void onSessionStart(Context context, Date time);

    public abstract void onMessagingServiceRegistered(Context context);

    public abstract void onMessage(Context context, NotificationDetails notificationDetails, Bundle extras);

    public abstract void onSdkRegistered(Context context);

    public abstract void onSessionEnd(Context context, Date time, long durationInMinutes);

    public abstract void onSdkRegistrationChanged(Context context);

    public abstract void onNonMceBroadcast(Context context, Intent intent);
}
