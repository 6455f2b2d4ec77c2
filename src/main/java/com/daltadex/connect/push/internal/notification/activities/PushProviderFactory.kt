/*
 * Resolves the ProviderHolder through the PushModule instance's provider registry on every invoke
 * and keeps no copy of its own.
 */
package com.daltadex.connect.push.internal.notification.activities

import com.daltadex.connect.push.ProviderHolder
import com.daltadex.connect.push.internal.PushModule

internal object PushProviderFactory: Function0<ProviderHolder> {
    override fun invoke(): ProviderHolder {
        return PushModule.getInstance().getProviderRegistry().getProviderHolder()
    }
}
