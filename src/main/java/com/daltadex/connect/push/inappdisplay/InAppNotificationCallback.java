/*
 * Receives in-app notification events: shown, action taken with its label and URL, and dismissed,
 * each with its PushMessage.
 */
package com.daltadex.connect.push.inappdisplay;

import com.daltadex.connect.push.message.PushMessage;

public interface InAppNotificationCallback
{
    void onNotificationShown(PushMessage message);

    void onAction(PushMessage message, String actionLabel, String actionUrl);

    void onDismissed(PushMessage message);
}
