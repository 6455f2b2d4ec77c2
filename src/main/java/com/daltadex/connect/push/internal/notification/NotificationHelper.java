/*
 * Handles notifications: it checks whether a numbered channel is enabled, processes a PushMessage,
 * builds an Intent for a message, handles incoming Intents, and shows one from title, body and
 * data.
 */
package com.daltadex.connect.push.internal.notification;

import android.content.Context;
import android.content.Intent;

import com.daltadex.connect.push.message.PushMessage;

public interface NotificationHelper
{
    boolean isChannelEnabled(Context context, int channelId);

    void handleMessage(Context context, PushMessage message);

    Intent buildIntent(PushMessage message);

    void handleIntent(Intent intent);

    void showNotification(String title, String body, String data);
}
