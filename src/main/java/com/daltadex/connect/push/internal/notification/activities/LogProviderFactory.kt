/*
 * Returns the LogProvider singleton on each invoke, so callers can defer the lookup with lazy.
 */
package com.daltadex.connect.push.internal.notification.activities

import com.daltadex.connect.core.internal.logging.LogProvider

internal object LogProviderFactory: Function0<LogProvider> {
    override fun invoke(): LogProvider {
        return LogProvider.getInstance()
    }
}
