/*
 * Firebase messaging service that takes FCM pushes and token refreshes and passes them to the SDK.
 * For each message it first forces SDK initialization through reflection, and switches the
 * messaging provider to FCM when another provider is set. It then lets the Firebase base class
 * handle the message before forwarding it. Forwarding copies the data payload into an Intent's
 * extras and hands it to the messaging manager, but only for registered devices and only for
 * messages carrying an "alert" key. Token refreshes go to the token updater only when registered
 * and only when the new token differs from the stored one.
 */
package co.ralbevio.mobile.push.sdk.messaging.fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import push.sdk.internal.core.impl.api.PushConfig;
import push.sdk.internal.core.impl.api.SdkInitializer;
import push.sdk.internal.core.impl.api.SdkState;
import push.sdk.internal.core.impl.api.TokenUpdater;
import push.sdk.internal.core.impl.log.Logger;
import push.sdk.internal.core.impl.messaging.MessagingManager;

import java.lang.reflect.Method;
import java.util.Map;

public class FcmMessagingService extends FirebaseMessagingService { //NO_UCD (unused code - used by android)

    /**
     * Forwards the push object to the sdk internal api
     *
     * @param c       current context
     * @param message received message
     */
    public static void forwardMessage(Context c, RemoteMessage message) {
        // Messages that arrive before a registration id exists are dropped, not queued.
        if (SdkState.getInstance().getRegistrationDetails(c).getRegistrationId() == null) {
            return; // not registered, skip incoming messages
                    }

        RemoteMessage.Notification nm = message.getNotification();
        Logger.verbose("Fcm", "Message received: " + message.d() + ", " + message.f() + " , " + message.g() + " , " + ((nm != null) ? nm.a() : "NULL"));
        Map<String, String> data = message.getData();
        if (message.getData() != null) {
            Logger.debug("Fcm", "data size: " + data.size(), "MsgSvc");
            Bundle extras = new Bundle();
            // Every data value is copied as a string extra, so the SDK receives the whole payload,
            // not just the alert.
            for (String key : data.keySet()) {
                extras.putString(key, data.get(key)); //fill the map with the data
                Logger.debug("Fcm", "Message data key " + key + " = " + data.get(key), "MsgSvc");
            }
            // Data messages without an "alert" key are logged but never reach the SDK. For
            // example, data {alert: hi, x: 1} is forwarded with both extras.
            if (data.containsKey("alert")) {
                Intent i = new Intent();
                i.putExtras(extras);
                Logger.debug("Fcm", "Forwarding message to sdk", "MsgSvc");
                MessagingManager.handleMessage(c, i);
            }
        }
    }


    private void initSdk(Context c) {
        try {
            // force init on startup
            final Method m = SdkInitializer.class.getDeclaredMethod("p", Context.class);
            m.setAccessible(true);
            m.invoke(null, c);
        } catch (Exception e) {
            Logger.error("Fcm", "Failed to init sdk", e, "MsgSvc");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        initSdk(getApplicationContext());
        // make FCM the messaging provider if another one is set
        if(!(MessagingManager.getMessagingProvider(getApplicationContext()) instanceof FcmPushProvider)) {
            MessagingManager.setMessagingProvider(getApplicationContext(), PushConfig.Provider.fcm);
        }
        // Catching Throwable keeps an error in base handling or forwarding from crashing the
        // service; the failure is only logged.
        try {
            super.onMessageReceived(message);
            forwardMessage(getApplicationContext(), message);
        } catch (Throwable t) {
            Logger.error("Fcm", "Failed handleMessage", t, "MsgSvc");
        }
    }


    @Override
    public void onNewToken(String s) {  //NO_UCD
        try {
            if (SdkState.getInstance().getRegistrationDetails(getApplicationContext()).getRegistrationId() != null) {
                String currentToken = SdkState.getInstance().getRegistrationDetails(getApplicationContext()).getPushToken();
                Logger.debug("Fcm", "Fcm onToken refresh: checking for token update", "MsgSvc");
                // The null-aware comparison counts a token changing value, or going from set to
                // null, as an update. An unchanged token, or null staying null, triggers nothing.
                if ((s == null && currentToken != null) || (s != null && !s.equals(currentToken))) {
                    Logger.debug("Fcm", "Fcm onToken refresh: token update detected", "MsgSvc");
                    TokenUpdater.updateToken(getApplicationContext(), s);
                }

            }
        } catch (Throwable t) {
            Logger.error("Fcm", "Failed onTokenRefresh", t, "MsgSvc");
        }
    }
}
