/*
 * Stand-in for the Salesforce Service SDK (Chat), which no registry serves: only the members the
 * app calls. See README (stand-ins).
 */
package com.salesforce.android.chat.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat session. The stand-in has no agent to talk to: starting a session reports Connecting,
 * then Connected; ending it reports Ending, Disconnected and the end reason. States are reported
 * on the main thread after the call returns, like the SDK's, so listeners added right after
 * startChatSession still hear every state.
 */
public class ChatUIClient {

    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ChatSessionState state = ChatSessionState.Ready;

    ChatUIClient(Context context, ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
        return this;
    }

    public ChatUIClient removeSessionStateListener(SessionStateListener listener) {
        listeners.remove(listener);
        return this;
    }

    public ChatSessionState getCurrentSessionState() {
        return state;
    }

    /**
     * The activity goes unused and no chat window opens, whereas the Service SDK's
     * startChatSession shows its chat screen.
     */
    public void startChatSession(FragmentActivity activity) {
        mainHandler.post(() -> report(ChatSessionState.Connecting));
        mainHandler.post(() -> report(ChatSessionState.Connected));
    }

    public void endChatSession() {
        if (state == ChatSessionState.Ready || state == ChatSessionState.Disconnected) {
            return;
        }
        report(ChatSessionState.Ending);
        report(ChatSessionState.Disconnected);
        for (SessionStateListener listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(ChatEndReason.EndedByClient);
        }
        if (configuration.getChatEventListener() != null) {
            configuration.getChatEventListener().chatSessionEnded(ChatEndReason.EndedByClient);
        }
    }

    private void report(ChatSessionState newState) {
        state = newState;
        for (SessionStateListener listener : new ArrayList<>(listeners)) {
            listener.onSessionStateChange(newState);
        }
    }
}
