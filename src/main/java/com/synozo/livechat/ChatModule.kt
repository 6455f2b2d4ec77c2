/*
 * Bridges JavaScript calls from React Native to the Salesforce chat SDK. startChat turns the JS
 * arguments into a ChatConfiguration and checks agent availability. Only when agents are available
 * does it create a UI client, register this module as the session state and info listener, start
 * the session and store the client. The three listener callbacks forward SDK events to JS under
 * the names in ChatEvent, each with one string field. endChat later uses the stored client to end
 * the session and unregister the listeners.
 */
package com.synozo.livechat

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableNativeMap
import com.synozo.utils.sendEvent
import com.synozo.utils.toChatEntities
import com.synozo.utils.toPreChatFields
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.SessionInfoListener
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatSessionInfo
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.QueueStyle

/**
 * The module is its own SDK listener, so the instance added in startChat is the same reference
 * that endChat removes.
 */
class ChatModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), SessionStateListener,
    SessionInfoListener {
    /**
     * Set only once a client is created and its session started. endChat reads and clears it on
     * the UI thread, so null means there is no client for this module to end.
     */
    private var localChatClient: ChatUIClient? = null
    /**
     * Error code used for every promise rejection in startChat.
     */
    private val liveChatError = "liveChatError"

    override fun getName() = "ChatModule"

    /**
     * Event names seen by JS; each listener callback below sends exactly one of them.
     */
    enum class ChatEvent(val event: String) {
        SESSION_STATE("onSessionStateChange"), SESSION_ENDED("onSessionEnded"), SESSION_INFO("onSessionInfoReceived")
    }

    /**
     * Sends the enum constant's name under sessionState, so JS compares it against the SDK's
     * constant names.
     */
    override fun onSessionStateChange(sessionState: ChatSessionState) {
        sendEvent(
            reactApplicationContext,
            ChatEvent.SESSION_STATE.event,
            WritableNativeMap().apply { putString("sessionState", sessionState.name) })
    }

    override fun onSessionInfoReceived(sessionInfo: ChatSessionInfo) {
        sendEvent(
            reactApplicationContext,
            ChatEvent.SESSION_INFO.event,
            WritableNativeMap().apply { putString("sessionId", sessionInfo.sessionId) })
    }

    override fun onSessionEnded(chatEndReason: ChatEndReason) {
        sendEvent(
            reactApplicationContext,
            ChatEvent.SESSION_ENDED.event,
            WritableNativeMap().apply { putString("endReason", chatEndReason.name) })
    }

    /**
     * Initializes and handles user start chat: checks agent availability and,
     * when agents are available, creates the chat client and starts the session.
     */
    @ReactMethod
    fun startChat(
        chatConfig: ReadableMap,
        preChatFields: ReadableArray,
        chatEntities: ReadableArray,
        visitorName: String,
        chatResult: Promise
    ) {
        // Exceptions thrown synchronously while building the configs or starting the check reject
        // here. Failures raised later inside the async callbacks go through the onError handlers
        // instead.
        try {
            val localChatConfig: ChatConfiguration = buildChatConfig(
                chatConfig.toChatConfig(),
                preChatFields.toPreChatFields(),
                chatEntities.toChatEntities(),
                visitorName
            )
            // The availability check is asynchronous, so the promise is settled inside these
            // callbacks, after startChat has already returned.
            ChatCore.configureAgentAvailability(localChatConfig)
                .check()
                .onResult { _, availabilityState: AvailabilityState ->
                    when (availabilityState.status) {
                        AvailabilityState.Status.AgentsAvailable -> {
                            // The UI configuration wraps the same ChatConfiguration, so the
                            // pre-chat data, entities and visitor name carry into the UI session.
                            ChatUI.configure(buildUiChatConfig(localChatConfig))
                                .createClient(reactApplicationContext)
                                .onResult { _, client: ChatUIClient ->
                                    client.addSessionStateListener(this@ChatModule)
                                    client.addSessionInfoListener(this@ChatModule)
                                    // currentActivity can be null when no activity is attached;
                                    // the promise is resolved right after this call either way.
                                    client.startChatSession(currentActivity)
                                    chatResult.resolve("Chat Started")
                                    // The client is stored after resolve. An endChat call that
                                    // runs before this point finds null and only clears the field.
                                    localChatClient = client
                                }
                                .onError { _, error: Throwable -> chatResult.reject(liveChatError, error.message) }
                        }
                        // Both statuses other than available reject with a fixed message rather
                        // than an SDK error.
                        AvailabilityState.Status.NoAgentsAvailable -> {
                            chatResult.reject(liveChatError, "No Agents Available")
                        }
                        AvailabilityState.Status.Unknown -> {
                            chatResult.reject(liveChatError, "Unknown")
                        }
                    }
                }
                .onError { _, error: Throwable -> chatResult.reject(liveChatError, error.message) }
        } catch (e: Exception) {
            chatResult.reject(liveChatError, e.message)
        }
    }

    /**
     * Builds the SDK config using details passed from React Native
     */
    private fun buildChatConfig(
        chatConfig: ChatConfig,
        preChatFields: List<ChatUserData>,
        chatEntities: List<ChatEntity>,
        visitorName: String
    ): ChatConfiguration {
        return chatConfig.let {
            // The Builder takes its arguments in a different order from ChatConfig's fields:
            // orgId, buttonId, deploymentId, then liveAgentPod.
            ChatConfiguration.Builder(it.orgId, it.buttonId, it.deploymentId, it.liveAgentPod)
                .chatUserData(preChatFields)
                .chatEntities(chatEntities)
                .visitorName(visitorName)
                .build()
        }
    }

    /**
     * Builds the UI config to modify the chat interface
     */
    private fun buildUiChatConfig(chatConfig: ChatConfiguration): ChatUIConfiguration {
        // Hides the queue display, opens the chat maximized and skips the SDK's pre-chat form,
        // since pre-chat fields already arrive from JS through chatUserData.
        return ChatUIConfiguration.Builder()
            .chatConfiguration(chatConfig)
            .queueStyle(QueueStyle.None)
            .defaultToMinimized(false)
            .disablePreChatView(true)
            .build()
    }

    @ReactMethod
    fun addListener(eventName: String?) {
        // Required by the React Native event emitter; intentionally empty
    }

    @ReactMethod
    fun removeListeners(count: Int?) {
        // Required by the React Native event emitter; intentionally empty
    }

    @ReactMethod
    fun endChat() {
        // Runs on the UI thread, so the field is read and cleared there; JS gets no signal when
        // this finishes.
        UiThreadUtil.runOnUiThread {
            localChatClient?.let {
                it.endChatSession()
                it.removeSessionStateListener(this@ChatModule)
                it.removeSessionInfoListener(this@ChatModule)
            }
            // Cleared even when already null, so repeated endChat calls do nothing further.
            localChatClient = null
        }
    }

    @ReactMethod
    fun isSessionActive(callback: Callback) {
        // Reports ChatCore's global active state, not whether localChatClient is set.
        callback(ChatCore.isActive())
    }

}
