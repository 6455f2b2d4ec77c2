package com.daltadex.connect.push.internal.notification.action;

import android.content.Context;
import android.content.Intent;

/**
 * Notification action handler
 *
 */
public interface NotificationActionHandlerManager {
    /**
     * Handle action passed from a notification
     * @param context
     * @param actionValue Action value from notification payload
     * @param intent Received intent
     */
    void handleAction(Context context, String actionValue, Intent intent);
}
