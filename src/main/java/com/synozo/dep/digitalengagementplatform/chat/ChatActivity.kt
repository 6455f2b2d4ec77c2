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
import e.e.a.a.a.g_2
import e.e.a.a.a.n_2
import e.e.a.a.a.r.b_2
import e.e.a.a.a.r.j_2
import e.e.a.a.a.r.l_2
import e.e.a.a.a.r.m_2
import e.e.a.a.b.a_2
import e.e.a.a.b.e_2
import e.e.a.a.b.f_2
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ChatActivity : DepAppCompatActivity(), n_2, a_2 {

    /**
     * Kept in the companion so a chat client started by one instance is still seen by a later
     * instance in onResume.
     */
    companion object {
        @JvmField
        var chatUiClient: f_2? = null

        @JvmStatic
        fun resetChatUiClient() {
            chatUiClient = null
        }
    }

    @Suppress("VariableMinLength")
    @Inject
    lateinit var chatViewModelFactory: ChatViewModelFactory

    /**
     * Valid only from onCreate until onDestroy; any access outside that window throws.
     */
    val binding: ActivityInterstitialBinding
        get() = viewBinding!!

    private var preChatFragment: PreChatFragment? = null

    private var viewBinding: ActivityInterstitialBinding? = null

    var chatViewModel: ChatViewModel? = null
        private set
    var errorViewState: ErrorViewState? = null
        private set
    private var liveChatConfigurationResponse: LiveChatConfigurationResponse? = null
    private var liveChatSurveyResponse: LiveChatSurveyResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as DepApplication).depApplicationComponent.inject(this)
        val binding: ActivityInterstitialBinding = ActivityInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listeners read the binding property only when clicked, after viewBinding has been
        // assigned below.
        binding.continueButton.setOnClickListener(View.OnClickListener { showSpinnerAndFetchSurvey() })
        binding.interstitialErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry)
            .setOnClickListener(View.OnClickListener { retryFailedCall() })
        viewBinding = binding
        chatViewModel = ViewModelProvider(this, chatViewModelFactory)
            .get(ChatViewModel::class.java)
        // Asserted non-null, so the activity theme must provide an action bar.
        val actionBar = supportActionBar!!
        actionBar.D(R.string.live_chat)
        actionBar.w(true)
        actionBar.A(R.drawable.ic_close_x)
        binding.headerMessage.setText(R.string.chat_header)
        binding.description.setText(R.string.chat_description)
        binding.imageView.setImageResource(R.mipmap.ic_chat)
        // The uppercase conversion uses the device's default locale.
        binding.continueButton.text = getString(R.string.live_chat).toUpperCase()
    }

    private fun launchPreChat() {
        val buttonAvailabilityDeferred = g_2.c(
            e.e.a.a.a.f_2.b_2(
                liveChatConfigurationResponse!!.orgId,
                liveChatConfigurationResponse!!.buttonId,
                liveChatConfigurationResponse!!.deploymentId,
                liveChatConfigurationResponse!!.liveAgentPod
            ).a()
        )
        buttonAvailabilityDeferred.a()
            .n(object : e.e.a.b.a.f.b.a_2.d_2<b_2> {
                override fun i(async: e.e.a.b.a.f.b.a_2<*>?, state: b_2) {
                    // Each availability outcome leads to a different screen: pre-chat form,
                    // no-agents view, or config error with retry.
                    when (state.a()) {
                        b_2.a_2.AgentsAvailable -> {
                            Log.d("test", "Made it to launch pre-chat")
                            binding.interstitialErrorView.visibility = View.GONE
                            val linksResourceProvider = linksResourceProvider
                            preChatFragment = PreChatFragment.newInstance(
                                linksResourceProvider.links.chatSurveyLink!!.href
                            )
                            supportFragmentManager.m()
                                .s(R.id.activity_pre_chat_single_fragment, preChatFragment!!)
                                .h(null)
                                .k()
                            binding.activityPreChatSingleFragment.visibility = View.VISIBLE
                        }
                        b_2.a_2.NoAgentsAvailable -> {
                            showNoAgentsAvailable()
                        }
                        b_2.a_2.Unknown -> {
                            showError(ErrorViewState.ConfigCallFailed)
                        }
                    }
                }
            })
    }

    private fun fetchLiveChatConfig() {
        // A complete config from an earlier call is reused, so a retry after a failed agent check
        // skips the config request.
        if (isConfigComplete(liveChatConfigurationResponse)) {
            launchPreChat()
            return
        }
        if (liveChatSurveyResponse != null) {
            // Callers reach this only after confirming the survey has a config link, so the
            // non-null assertion holds on those paths.
            chatViewModel!!.loadLiveChatConfig(liveChatSurveyResponse!!.links.chatConfigLink!!.href)
            chatViewModel!!.liveChatConfigData.j(this, object :
                Observer<LiveChatConfigurationResponse> {
                override fun onChanged(liveChatConfigurationResponse: LiveChatConfigurationResponse?) {
                    this@ChatActivity.liveChatConfigurationResponse = liveChatConfigurationResponse
                    if (isConfigComplete(this@ChatActivity.liveChatConfigurationResponse)) {
                        launchPreChat()
                    } else {
                        showError(ErrorViewState.ConfigCallFailed)
                    }
                    chatViewModel!!.liveChatSurveyData.p(this@ChatActivity)
                }
            })
        } else {
            showError(ErrorViewState.ConfigCallFailed)
        }
    }

    private fun fetchLiveChatSurvey() {
        // A cached survey is reused only if it carries a config link; otherwise the survey is
        // fetched again.
        if (liveChatSurveyResponse != null && liveChatSurveyResponse!!.links != null && liveChatSurveyResponse!!.links!!.hasChatConfigLink()) {
            fetchLiveChatConfig()
        } else if (linksResourceProvider.links.hasChatSurveyLink()) {
            val linkUrl = linksResourceProvider.links.chatSurveyLink!!.href
            chatViewModel!!.loadLiveChatSurvey(linkUrl)
            chatViewModel!!.liveChatSurveyData.j(this, object :
                Observer<LiveChatSurveyResponse> {
                override fun onChanged(response: LiveChatSurveyResponse?) {
                    liveChatSurveyResponse = response
                    // A response without a config link counts as a survey failure, so the retry
                    // path refetches the survey, not the config.
                    if (liveChatSurveyResponse != null && liveChatSurveyResponse!!.links != null && liveChatSurveyResponse!!.links!!.hasChatConfigLink()) {
                        fetchLiveChatConfig()
                    } else {
                        showError(ErrorViewState.SurveyCallFailed)
                    }
                    chatViewModel!!.liveChatSurveyData.p(this@ChatActivity)
                }
            })
        } else {
            showError(ErrorViewState.SurveyLinkNotAvailable)
        }
    }

    private fun showSpinnerAndFetchSurvey() {
        binding.interstitialProgressSpinner.visibility = View.VISIBLE
        fetchLiveChatSurvey()
    }

    /**
     * The first back press closes an open pre-chat form; with no form open, back finishes the
     * activity.
     */
    private fun handleBackNavigation() {
        if (preChatFragment != null) {
            removePreChatFragment(preChatFragment!!, View.GONE)
        } else {
            finish()
        }
    }

    /**
     * All four fields are required because launchPreChat asserts each one non-null.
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
        // SurveyLinkNotAvailable and a null state have no branch here, so a retry does nothing for
        // them.
        if (errorViewState == ErrorViewState.SurveyCallFailed) {
            fetchLiveChatSurvey()
        } else if (errorViewState == ErrorViewState.ConfigCallFailed) {
            fetchLiveChatConfig()
        }
    }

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
        // Stored after the views update; retryFailedCall reads this to choose which call to
        // repeat.
        this.errorViewState = errorViewState
    }

    enum class ErrorViewState {
        SurveyLinkNotAvailable,
        SurveyCallFailed,
        ConfigCallFailed
    }

    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleBackNavigation()
        return true
    }

    override fun y() {
    }

    /**
     * Each incoming message resets the session timer.
     */
    override fun A(chatMessage: e.e.a.a.a.r.g_2?) {
        resetSessionTimer()
    }

    override fun q(chatEndReason: e.e.a.a.a.r.c_2) {
    }

    override fun M(agentInformation: e.e.a.a.a.r.a_2) {}
    override fun l(agentIsTyping: Boolean) {
    }

    override fun L(button: l_2.a_2) {
    }

    override fun G(chatSessionState: j_2) {
        // Connecting disables continue and hides the spinner shown by startChat; only Disconnected
        // turns continue back on.
        if (chatSessionState === j_2.Connecting) {
            binding.continueButton.isEnabled = false
            binding.interstitialProgressSpinner.visibility = View.GONE
        } else if (chatSessionState === j_2.Disconnected) {
            binding.continueButton.isEnabled = true
        }
    }

    override fun j(menuItem: m_2.a_2) {
    }

    override fun w(menuItem: e.e.a.a.a.r.f_2.a_2) {
    }

    fun removePreChatFragment(fragment: Fragment?, spinnerViewVisibility: Int) {
        binding.interstitialProgressSpinner.visibility = spinnerViewVisibility
        findViewById<View>(R.id.activity_pre_chat_single_fragment).visibility = View.GONE
        // The fragment must be non-null; a null argument throws here.
        supportFragmentManager.m().r(fragment!!).j()
        supportFragmentManager.f0()
        // Clearing this makes the next back press finish the activity instead of removing a
        // fragment again.
        preChatFragment = null
    }

    fun startChat(chatConfiguration: e.e.a.a.a.f_2?, prechatFragment: Fragment?) {
        e_2.a(
            e.e.a.a.b.g_2.b_2()
                .q(chatConfiguration)
                .u(false)
                .s(false)
                .t(true)
                .r(this)
                .p()
        ).b(this)
            .n(
                object : e.e.a.b.a.f.b.a_2.d_2<f_2> {
                    override fun i(async: e.e.a.b.a.f.b.a_2<*>?, chatUiClient: f_2) {
                        Companion.chatUiClient = chatUiClient
                        chatUiClient.c(this@ChatActivity)
                        chatUiClient.a(this@ChatActivity)
                    }
                }
            )
        // The spinner stays visible after the pre-chat form closes, until the session reports
        // Connecting.
        removePreChatFragment(prechatFragment, View.VISIBLE)
    }

    fun showNoAgentsAvailable() {
        binding.interstitialProgressSpinner.visibility = View.GONE
        binding.errorViewNoAgentsAvailable.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        val chatUiClient: f_2? = chatUiClient
        if (chatUiClient != null) {
            // While a session is Connected, continue stays disabled so a second chat cannot be
            // started from a new instance.
            if (chatUiClient.b() === j_2.Connected) {
                binding.continueButton.isEnabled = false
            }
        }
    }

    /**
     * Each message here also resets the session timer.
     */
    override fun B(message: String?) {
        resetSessionTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the destroyed view hierarchy is not held.
        viewBinding = null
    }
}
