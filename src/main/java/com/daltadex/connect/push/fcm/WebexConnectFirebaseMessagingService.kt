/*
 * Receives FCM callbacks and forwards them to the push module. Each callback first calls initSdk,
 * which sets the SDK context only when none exists and resets the state manager to its default
 * state. New tokens are saved to the token store before forwarding, so the token is kept even when
 * no messaging instance exists or forwarding throws.
 */
package com.daltadex.connect.push.fcm

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.T_2
import com.daltadex.connect.core.WebexConnect
import com.daltadex.connect.core.internal.CoreHolder
import com.daltadex.connect.core.internal.states.SdkStateManager
import com.daltadex.connect.push.internal.MessagingLocator
import com.daltadex.connect.push.internal.PushTokenHolder

internal class WebexConnectFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Ensures that the SDK is initialized before processing
         * FCM tokens or messages.
         */
        private fun Context.initSdk() {
            // An existing context is kept, and applicationContext is stored rather than the
            // service itself.
            if (WebexConnect.getContext() == null) {
                WebexConnect.setContext(applicationContext)
            }
            CoreHolder.getInstance().getStateManager().setState(SdkStateManager.getDefaultState())
            E8.b_2
        }
    }

    override fun r(message: T_2) {
        super.r(message)
        initSdk()
        try {
            // Exceptions from lookup or forwarding are caught and dropped, and a null instance
            // means the message is ignored.
            val pushMessaging = MessagingLocator.getInstance().getMessaging()
            pushMessaging?.onMessageReceived(message.f())
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the new token and forwards it to the push module.
     *
     * @param token The FCM registration token.
     */
    override  fun t(token: String) {
        super.t(token)
        initSdk()
        PushTokenHolder.getInstance().getTokenStore().saveToken(token)
        try {
            val pushMessaging = MessagingLocator.getInstance().getMessaging()
            pushMessaging?.onNewToken(token)
        } catch (e: Exception) {
        }
    }
}
