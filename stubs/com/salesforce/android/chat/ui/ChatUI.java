/*
 * Stand-in for the Salesforce Service SDK (Chat), which no registry serves: only the members the
 * app calls. See README (stand-ins).
 */
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public final class ChatUI {

    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI(configuration);
    }

    public Async<ChatUIClient> createClient(Context context) {
        return Async.completed(new ChatUIClient(context.getApplicationContext(), configuration));
    }
}
