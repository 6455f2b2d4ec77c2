/*
 * Fetches the NotificationHelper from the PushModule instance each time it is invoked;
 * InlineReplyActivity calls it lazily to post replies.
 */
package com.daltadex.connect.push.internal.notification.activities

import com.daltadex.connect.push.internal.PushModule
import com.daltadex.connect.push.internal.notification.NotificationHelper

internal object NotificationHelperFactory: Function0<NotificationHelper> {
    override fun invoke(): NotificationHelper {
        return PushModule.getInstance().getNotificationHelper()
    }
}
