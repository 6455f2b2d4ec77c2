/*
 * Runs at startup: after the base initialize, it fetches the shared PushMessaging and sets an FCM
 * provider only when none is set.
 */
package com.daltadex.connect.push.fcm

import android.content.Context
import com.daltadex.connect.core.startup.ConnectInitializer
import com.daltadex.connect.push.PushMessaging

/**
 * Initializer that wires FCM into the SDK during startup.
 *
 */
class FcmPushModuleInitializer : ConnectInitializer() {

    override fun create(context: Context) {
        initialize(context)
    }

    override fun initialize(context: Context) {
        super.initialize(context)

        val pushMessaging = PushMessaging.getInstance()
        // A provider that is already set is left in place, so repeated initialization does not
        // replace it.
        if (pushMessaging.getProvider() == null) {
            val provider = FcmPushProvider.create(context)
            pushMessaging.setProvider(provider)
        }
    }
}
