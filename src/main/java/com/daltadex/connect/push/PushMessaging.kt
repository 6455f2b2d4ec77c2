package com.daltadex.connect.push

import android.content.Context
import com.daltadex.connect.core.ConnectModule
import com.daltadex.connect.core.WebexConnect
import com.daltadex.connect.core.internal.CoreHolder
import com.daltadex.connect.core.internal.logging.LogProvider
import com.daltadex.connect.push.internal.ComponentRegistry
import com.daltadex.connect.push.internal.PushInternals

/**
 * High-level contract for push messaging integration.
 *
 * Provider callbacks (e.g. token refresh and incoming messages) are forwarded
 * into the SDK.
 *
 * Lifecycle:
 * 1. Call [setProvider] with the configured [PushProvider].
 * 2. Route provider token updates to [onNewToken].
 * 3. Route push payloads to [onMessageReceived].
 */
interface PushMessaging : ConnectModule {

    fun getProvider(): PushProvider?

    fun onNewToken(token: String)

    fun onMessageReceived(data: Map<String, String>)

    fun events(): a9.c_2

    fun setProvider(provider: PushProvider)

    companion object {

        // The default lazy mode is synchronized, so the factory runs once even with concurrent
        // callers.
        private val messagingLazy: Lazy<PushMessaging> =
            lazy(DefaultInstanceFactory)

        /**
         * Default instance factory that creates the internal implementation and registers it
         * in the component registry.
         */
         private object DefaultInstanceFactory : () -> PushMessaging {
            override fun invoke(): PushMessaging {
                // Called only for its side effect; the result is discarded before the context is
                // read.
                WebexConnect.getInstance()
                val registry = ComponentRegistry.getInstance()
                // Throws NullPointerException when no context has been set.
                val context = WebexConnect.getContext()!!
                registry.setMessaging(createInstance(context))
                // Returns what the registry holds rather than the local instance.
                return registry.getMessaging()!!
            }
        }

        private fun createInstance(
            context: Context
        ):PushMessaging {
            val coreI = CoreHolder.getInstance()
            val i = PushInternals.getInstance()
            val logRouter = LogProvider.getLogger()
            val messaging = WebexPushMessagingI(
                context,
                logRouter,
                i.getPushStore(),
                coreI.getConfigProvider(),
                coreI.getDeviceInfo(),
                i.getSettingsStore(),
                i.getConfigStore(),
                i.getAuthTokenStore(),
                i.getPairingStore(),
                i.getAccountStore(),
                i.getAliasStore(),
                coreI.getNetworkMonitor(),
                i.getCroServer(),
                i.getApiClient(),
                coreI.getScope(),
                i.getMapsRegistry(),
                i.getPushHelper()
            )
            // Attached before returning, so the first caller never sees an unattached instance.
            messaging.attach(
                a9.a_2.g.a()
            )
            return messaging
        }

        /**
         * Returns the singleton [PushMessaging] instance.
         *
         * If not already initialized, it creates one using [createInstance] and registers it in the
         * internal component registry. Subsequent calls return the cached instance.
         *
         * @return the singleton [PushMessaging] instance.
         */
        fun getInstance(): PushMessaging {
            // If the factory throws, nothing is cached and the next call retries it.
            return messagingLazy.value
        }
    }
}
