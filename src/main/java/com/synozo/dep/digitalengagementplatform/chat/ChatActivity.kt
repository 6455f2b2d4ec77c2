/*
 * Shows a live chat interstitial screen and, when its continue button is tapped, walks a chain of
 * steps: it fetches a survey response through ChatViewModel, follows that response's config link
 * to a configuration response, checks agent availability with ChatCore, and then shows a
 * PreChatFragment. Each step's LiveData result either advances the chain or calls showError, which
 * records an ErrorViewState so the retry link repeats only the failed step. Both fetched responses
 * are cached in fields so that later taps skip the steps already done. startChat configures ChatUI
 * and keeps the resulting client in the companion object, where onResume and onDestroy read it and
 * its session state drives the continue button.
 */
package com.synozo.dep.digitalengagementplatform.chat

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityInterstitialBinding
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu
import com.salesforce.android.chat.core.model.ChatWindowMenu
import com.salesforce.android.chat.ui.ChatEventListener
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.service.common.utilities.control.Async
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ChatActivity : DepAppCompatActivity(), SessionStateListener, ChatEventListener {

    companion object {
        /**
         * Kept in the companion so the client outlives this activity instance; resetChatUiClient
         * is the only shown place that clears it.
         */
        @JvmField
        var chatUiClient: ChatUIClient? = null

        @JvmStatic
        fun resetChatUiClient() {
            chatUiClient = null
        }
    }

    /**
     * Lateinit and filled by the injection in onCreate, which must run before the
     * ViewModelProvider call uses the factory.
     */
    @Suppress("VariableMinLength")
    @Inject
    lateinit var chatViewModelFactory: ChatViewModelFactory

    /**
     * Throws a NullPointerException if read before onCreate sets viewBinding or after onDestroy
     * clears it, so async callbacks check viewBinding before using it.
     */
    val binding: ActivityInterstitialBinding
        get() = viewBinding!!

    private var preChatFragment: PreChatFragment? = null

    private var viewBinding: ActivityInterstitialBinding? = null

    var chatViewModel: ChatViewModel? = null
        private set
    /**
     * Holds the last error shown; retryFailedCall reads it to choose which step to repeat.
     */
    var errorViewState: ErrorViewState? = null
        private set
    /**
     * The two cached responses: once filled, fetchLiveChatSurvey and fetchLiveChatConfig go
     * straight on without calling the view model again.
     */
    private var liveChatConfigurationResponse: LiveChatConfigurationResponse? = null
    private var liveChatSurveyResponse: LiveChatSurveyResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as DepApplication).depApplicationComponent.inject(this)
        val binding: ActivityInterstitialBinding = ActivityInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.continueButton.setOnClickListener(View.OnClickListener { showSpinnerAndFetchSurvey() })
        binding.interstitialErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry)
            .setOnClickListener(View.OnClickListener { retryFailedCall() })
        viewBinding = binding
        chatViewModel = ViewModelProvider(this, chatViewModelFactory)
            .get(ChatViewModel::class.java)
        // The non-null assertion needs a theme that provides a support action bar; the close icon
        // replaces the up arrow and leads to handleBackNavigation.
        val actionBar = supportActionBar!!
        actionBar.setTitle(R.string.live_chat)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close_x)
        binding.headerMessage.setText(R.string.chat_header)
        binding.description.setText(R.string.chat_description)
        binding.imageView.setImageResource(R.mipmap.ic_chat)
        binding.continueButton.text = getString(R.string.live_chat).toUpperCase()
    }

    private fun launchPreChat() {
        // Both callers check isConfigComplete first, so the four non-null assertions hold here.
        val buttonAvailabilityDeferred = ChatCore.configureAgentAvailability(
            ChatConfiguration.Builder(
                liveChatConfigurationResponse!!.orgId,
                liveChatConfigurationResponse!!.buttonId,
                liveChatConfigurationResponse!!.deploymentId,
                liveChatConfigurationResponse!!.liveAgentPod
            ).build()
        )
        // The result comes back asynchronously and may arrive after onDestroy, which is why the
        // handler returns early when viewBinding is null.
        buttonAvailabilityDeferred.check()
            .onResult(object : Async.ResultHandler<AvailabilityState> {
                override fun handleResult(async: Async<*>?, state: AvailabilityState) {
                    if (viewBinding == null) return
                    // Unknown is treated as a config failure; since the cached config is still
                    // complete, a retry goes through fetchLiveChatConfig straight back into
                    // launchPreChat and asks for availability again.
                    when (state.status) {
                        AvailabilityState.Status.AgentsAvailable -> {
                            Log.d("test", "Made it to launch pre-chat")
                            binding.interstitialErrorView.visibility = View.GONE
                            val linksResourceProvider = linksResourceProvider
                            preChatFragment = PreChatFragment.newInstance(
                                linksResourceProvider.links.chatSurveyLink!!.href
                            )
                            // commitAllowingStateLoss avoids an IllegalStateException when the
                            // availability callback arrives after the activity state has been
                            // saved, at the cost of losing this transaction on restore.
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.activity_pre_chat_single_fragment, preChatFragment!!)
                                .addToBackStack(null)
                                .commitAllowingStateLoss()
                            binding.activityPreChatSingleFragment.visibility = View.VISIBLE
                        }
                        AvailabilityState.Status.NoAgentsAvailable -> {
                            showNoAgentsAvailable()
                        }
                        AvailabilityState.Status.Unknown -> {
                            showError(ErrorViewState.ConfigCallFailed)
                        }
                    }
                }
            })
    }

    private fun fetchLiveChatConfig() {
        // A complete cached config skips the network call entirely.
        if (isConfigComplete(liveChatConfigurationResponse)) {
            launchPreChat()
            return
        }
        // The config link comes from the cached survey response; without one, the config step
        // fails at once.
        if (liveChatSurveyResponse != null) {
            chatViewModel!!.loadLiveChatConfig(liveChatSurveyResponse!!.links.chatConfigLink!!.href)
            // The hasObservers guard stops a second observer being added on repeated taps or
            // retries; later loads post to the single observer, which stays bound to this
            // activity's lifecycle.
            if (!chatViewModel!!.liveChatConfigData.hasObservers()) chatViewModel!!.liveChatConfigData.observe(this, object :
                Observer<LiveChatConfigurationResponse> {
                // A null or incomplete response is cached as it is and reported as
                // ConfigCallFailed, so a retry fetches the config again.
                override fun onChanged(liveChatConfigurationResponse: LiveChatConfigurationResponse?) {
                    this@ChatActivity.liveChatConfigurationResponse = liveChatConfigurationResponse
                    if (isConfigComplete(this@ChatActivity.liveChatConfigurationResponse)) {
                        launchPreChat()
                    } else {
                        showError(ErrorViewState.ConfigCallFailed)
                    }
                }
            })
        } else {
            showError(ErrorViewState.ConfigCallFailed)
        }
    }

    private fun fetchLiveChatSurvey() {
        // A cached survey that already has a config link moves straight on to the config step.
        if (liveChatSurveyResponse != null && liveChatSurveyResponse!!.links != null && liveChatSurveyResponse!!.links!!.hasChatConfigLink()) {
            fetchLiveChatConfig()
        } else if (linksResourceProvider.links.hasChatSurveyLink()) {
            val linkUrl = linksResourceProvider.links.chatSurveyLink!!.href
            chatViewModel!!.loadLiveChatSurvey(linkUrl)
            // Same guard as in fetchLiveChatConfig: only one observer is ever attached to the
            // survey LiveData.
            if (!chatViewModel!!.liveChatSurveyData.hasObservers()) chatViewModel!!.liveChatSurveyData.observe(this, object :
                Observer<LiveChatSurveyResponse> {
                override fun onChanged(response: LiveChatSurveyResponse?) {
                    liveChatSurveyResponse = response
                    if (liveChatSurveyResponse != null && liveChatSurveyResponse!!.links != null && liveChatSurveyResponse!!.links!!.hasChatConfigLink()) {
                        fetchLiveChatConfig()
                    } else {
                        showError(ErrorViewState.SurveyCallFailed)
                    }
                }
            })
        } else {
            // This state hides the retry link in showError, and retryFailedCall has no branch for
            // it.
            showError(ErrorViewState.SurveyLinkNotAvailable)
        }
    }

    private fun showSpinnerAndFetchSurvey() {
        // The spinner is hidden again by showError, showNoAgentsAvailable, removePreChatFragment
        // with View.GONE, or the Connecting session state.
        binding.interstitialProgressSpinner.visibility = View.VISIBLE
        fetchLiveChatSurvey()
    }

    /**
     * Closing the pre-chat fragment keeps the user on the interstitial screen with the spinner
     * hidden; only when no fragment is shown does back finish the activity.
     */
    private fun handleBackNavigation() {
        if (preChatFragment != null) {
            removePreChatFragment(preChatFragment!!, View.GONE)
        } else {
            finish()
        }
    }

    /**
     * Checks exactly the four fields that launchPreChat passes to ChatConfiguration.Builder.
     */
    private fun isConfigComplete(configResponse: LiveChatConfigurationResponse?): Boolean {
        return configResponse != null &&
                configResponse.orgId != null &&
                configResponse.buttonId != null &&
                configResponse.deploymentId != null &&
                configResponse.liveAgentPod != null
    }

    /**
     * Handles app's response after a failed call. The behavior can manifest in 2 ways :
     *
     *
     * 1. If the live chat survey call failed, then the retry link on the
     * screen would invoke live chat survey call.
     *
     *
     * 2. If the live chat config call failed, then the retry link on the
     * screen would invoke live chat config call instead of live chat survey.
     */
    private fun retryFailedCall() {
        // For SurveyLinkNotAvailable or a null state, neither branch runs and the tap does
        // nothing.
        if (errorViewState == ErrorViewState.SurveyCallFailed) {
            fetchLiveChatSurvey()
        } else if (errorViewState == ErrorViewState.ConfigCallFailed) {
            fetchLiveChatConfig()
        }
    }

    /**
     * Title and message are the same for every state; only the retry link's visibility depends on
     * it.
     */
    private fun showError(errorViewState: ErrorViewState) {
        binding.run {
            interstitialProgressSpinner.visibility = View.GONE
            interstitialErrorView.visibility = View.VISIBLE
            interstitialErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry)
                .visibility =
                if (errorViewState != ErrorViewState.SurveyLinkNotAvailable) View.VISIBLE else View.GONE
            interstitialErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_title)
                .setText(R.string.something_went_wrong)
            interstitialErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_message)
                .setText(R.string.difficulty_accessing_live_chat)
        }
        this.errorViewState = errorViewState
    }

    enum class ErrorViewState {
        SurveyLinkNotAvailable,
        SurveyCallFailed,
        ConfigCallFailed
    }

    /**
     * Back presses never reach the default handling, so the back stack entry from launchPreChat is
     * not popped here; removePreChatFragment takes the fragment out instead.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleBackNavigation()
        return true
    }

    override fun transferToButtonInitiated() {
    }

    /**
     * Both received and processed outgoing messages call resetSessionTimer; the other listener
     * callbacks are left empty.
     */
    override fun receivedChatMessage(chatMessage: com.salesforce.android.chat.core.model.ChatMessage?) {
        resetSessionTimer()
    }

    override fun chatSessionEnded(chatEndReason: com.salesforce.android.chat.core.model.ChatEndReason) {
    }

    override fun onSessionEnded(chatEndReason: com.salesforce.android.chat.core.model.ChatEndReason) {
    }

    override fun agentJoined(agentInformation: com.salesforce.android.chat.core.model.AgentInformation) {}
    override fun agentIsTyping(agentIsTyping: Boolean) {
    }

    override fun didSelectButtonItem(button: ChatWindowButtonMenu.Button) {
    }

    /**
     * Connecting disables the continue button so a second session can't be started, and hides the
     * spinner that startChat left showing; Disconnected enables the button again.
     */
    override fun onSessionStateChange(chatSessionState: ChatSessionState) {
        if (chatSessionState === ChatSessionState.Connecting) {
            binding.continueButton.isEnabled = false
            binding.interstitialProgressSpinner.visibility = View.GONE
        } else if (chatSessionState === ChatSessionState.Disconnected) {
            binding.continueButton.isEnabled = true
        }
    }

    override fun didSelectMenuItem(menuItem: ChatWindowMenu.MenuItem) {
    }

    override fun didSelectFooterMenuItem(menuItem: com.salesforce.android.chat.core.model.ChatFooterMenu.MenuItem) {
    }

    /**
     * executePendingTransactions runs the removal at once, before preChatFragment is cleared;
     * plain commit throws if called after the state has been saved, and a null fragment fails the
     * assertion.
     */
    fun removePreChatFragment(fragment: Fragment?, spinnerViewVisibility: Int) {
        binding.interstitialProgressSpinner.visibility = spinnerViewVisibility
        findViewById<View>(R.id.activity_pre_chat_single_fragment).visibility = View.GONE
        supportFragmentManager.beginTransaction().remove(fragment!!).commit()
        supportFragmentManager.executePendingTransactions()
        preChatFragment = null
    }

    /**
     * createClient is asynchronous, so the pre-chat fragment is removed, with the spinner shown,
     * before the client exists.
     */
    fun startChat(chatConfiguration: ChatConfiguration?, prechatFragment: Fragment?) {
        ChatUI.configure(
            ChatUIConfiguration.Builder()
                .chatConfiguration(chatConfiguration)
                .allowBackgroundNotifications(false)
                .defaultToMinimized(false)
                .disablePreChatView(true)
                .chatEventListener(this)
                .build()
        ).createClient(this)
            .onResult(
                object : Async.ResultHandler<ChatUIClient> {
                    override fun handleResult(async: Async<*>?, chatUiClient: ChatUIClient) {
                        // Stored before the session starts so onResume and onDestroy can reach the
                        // client even after this activity is recreated.
                        Companion.chatUiClient = chatUiClient
                        chatUiClient.startChatSession(this@ChatActivity)
                        chatUiClient.addSessionStateListener(this@ChatActivity)
                    }
                }
            )
        removePreChatFragment(prechatFragment, View.VISIBLE)
    }

    /**
     * Uses a separate no-agents view instead of the interstitial error view and leaves
     * errorViewState unchanged.
     */
    fun showNoAgentsAvailable() {
        binding.interstitialProgressSpinner.visibility = View.GONE
        binding.errorViewNoAgentsAvailable.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // A local copy lets the null check smart-cast, which the mutable companion field would not
        // allow.
        val chatUiClient: ChatUIClient? = chatUiClient
        if (chatUiClient != null) {
            // On return to a connected session the button stays disabled, matching what
            // onSessionStateChange does for Connecting.
            if (chatUiClient.currentSessionState === ChatSessionState.Connected) {
                binding.continueButton.isEnabled = false
            }
        }
    }

    override fun processedOutgoingMessage(message: String?) {
        resetSessionTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client stays in the companion after this; only this activity's listener is removed,
        // and viewBinding is cleared so pending availability callbacks return early.
        chatUiClient?.removeSessionStateListener(this)
        viewBinding = null
    }
}
