/*
 * Stand-in for the Salesforce Service SDK (Chat), which no registry serves: only the members the
 * app calls. See README (stand-ins).
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;

public interface ChatEventListener {
    void transferToButtonInitiated();

    void receivedChatMessage(ChatMessage chatMessage);

    void chatSessionEnded(ChatEndReason chatEndReason);

    void agentJoined(AgentInformation agentInformation);

    void agentIsTyping(boolean isTyping);

    void didSelectButtonItem(ChatWindowButtonMenu.Button button);

    void didSelectMenuItem(ChatWindowMenu.MenuItem menuItem);

    void didSelectFooterMenuItem(ChatFooterMenu.MenuItem footerMenuItem);

    void processedOutgoingMessage(String message);
}
