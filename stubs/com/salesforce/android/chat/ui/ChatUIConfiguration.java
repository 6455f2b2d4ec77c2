/*
 * Stand-in for the Salesforce Service SDK (Chat), which no registry serves: only the members the
 * app calls. See README (stand-ins).
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {

    private final ChatConfiguration chatConfiguration;
    private final ChatEventListener chatEventListener;
    private final boolean defaultToMinimized;
    private final boolean disablePreChatView;
    private final boolean allowBackgroundNotifications;

    ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        chatEventListener = builder.chatEventListener;
        defaultToMinimized = builder.defaultToMinimized;
        disablePreChatView = builder.disablePreChatView;
        allowBackgroundNotifications = builder.allowBackgroundNotifications;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public ChatEventListener getChatEventListener() {
        return chatEventListener;
    }

    public boolean isDefaultToMinimized() {
        return defaultToMinimized;
    }

    public boolean isPreChatViewDisabled() {
        return disablePreChatView;
    }

    public boolean areBackgroundNotificationsAllowed() {
        return allowBackgroundNotifications;
    }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private ChatEventListener chatEventListener;
        private boolean defaultToMinimized;
        private boolean disablePreChatView;
        private boolean allowBackgroundNotifications = true;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder chatEventListener(ChatEventListener chatEventListener) {
            this.chatEventListener = chatEventListener;
            return this;
        }

        public Builder defaultToMinimized(boolean defaultToMinimized) {
            this.defaultToMinimized = defaultToMinimized;
            return this;
        }

        public Builder disablePreChatView(boolean disablePreChatView) {
            this.disablePreChatView = disablePreChatView;
            return this;
        }

        public Builder allowBackgroundNotifications(boolean allowBackgroundNotifications) {
            this.allowBackgroundNotifications = allowBackgroundNotifications;
            return this;
        }

        public ChatUIConfiguration build() {
            if (chatConfiguration == null) {
                throw new IllegalArgumentException("chatConfiguration is required");
            }
            return new ChatUIConfiguration(this);
        }
    }
}
