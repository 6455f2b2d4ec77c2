/*
 * Supplies the current startup Config on each call by reading it from the core holder's configs
 * provider.
 */
package com.daltadex.connect.push.internal.notification.activities

import com.daltadex.connect.core.internal.CoreHolder

internal object ConfigFactory : Function0<com.daltadex.connect.core.startup.Config> {
    override fun invoke(): com.daltadex.connect.core.startup.Config {
        return CoreHolder.getInstance().getConfigsProvider().getConfig()
    }
}
