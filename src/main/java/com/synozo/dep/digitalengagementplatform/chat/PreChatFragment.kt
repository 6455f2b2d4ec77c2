/*
 * Runs the pre-chat form in two network steps, each through a ChatViewModel LiveData. When the
 * view is created, fetchChatSurvey loads the survey from the link in the arguments, and its result
 * fills the name and email fields (locked) and the help spinner. Pressing send calls
 * fetchChatConfiguration, and a complete configuration leads to submitPreChat. That builds the
 * chat SDK configuration from both responses and the form, then hands it to the host ChatActivity.
 * The two responses are kept in fields that later steps read with !!, so a step must not run
 * before the one it depends on has succeeded.
 */
package com.synozo.dep.digitalengagementplatform.chat

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import chat.sdk.android.service.core.ChatConfiguration
import chat.sdk.android.service.core.model.PreChatEntity
import chat.sdk.android.service.core.model.PreChatEntityField
import chat.sdk.android.service.core.model.PreChatField
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPreChatBinding

class PreChatFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws a
     * NullPointerException whenever this is null.
     */
    private var _binding: FragmentPreChatBinding? = null

    val binding: FragmentPreChatBinding get() = _binding!!

    /**
     * Read from the arguments in onCreate and passed as the base URL for the survey load; it may
     * be null.
     */
    private var liveChatSurveyLink: String? = null

    private lateinit var depApplication: DepApplication

    /**
     * Lateinit, so the inject call in onCreate must run before the ViewModelProvider line reads
     * it.
     */
    lateinit var chatViewModelFactory: ChatViewModelFactory

    /**
     * Maps each spinner label, as a localized string, to the fixed code sent with the chat; the
     * prompt label maps to an empty string.
     */
    private var helpTopics: MutableMap<String, String> = mutableMapOf()

    private lateinit var textWatcher: TextWatcher

    private lateinit var chatViewModel: ChatViewModel

    /**
     * Null until the first survey result arrives; submitPreChat and fillPrefilledFields read it
     * with !!.
     */
    private var surveyResponse: LiveChatSurveyResponse? = null

    /**
     * Set only when a configuration result is complete; submitPreChat reads it with !!.
     */
    private var configurationResponse: LiveChatConfigurationResponse? = null

    /**
     * Stays null when the host activity is not a ChatActivity, and then the call to startChat at
     * the end of submitPreChat does nothing.
     */
    var chatActivity: ChatActivity? = null
        private set

    companion object {
        /**
         * onCreate reads the link back with requireArguments, which throws if the fragment has no
         * arguments, so instances should come from here.
         */
        @JvmStatic
        fun newInstance(liveChatSurveyLink: String?) =
            PreChatFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("liveChatSurveyLink", liveChatSurveyLink)
                    }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveChatSurveyLink = requireArguments().getString("liveChatSurveyLink")
        depApplication = requireActivity().applicationContext as DepApplication
        depApplication.getDepApplicationComponent().inject(this)
        chatViewModel = ViewModelProvider(this, chatViewModelFactory)[ChatViewModel::class.java]
        if (activity is ChatActivity) {
            chatActivity = activity as ChatActivity
        }
        // Runs here rather than in onCreateView because it only needs getString, which works once
        // the fragment is attached.
        populateHelpOptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d("test", "Made it to onCreateView")
        val root = inflater.inflate(R.layout.fragment_pre_chat, container, false)
        _binding = FragmentPreChatBinding.bind(root)
        binding.preChatSendButton.setOnClickListener {
            requestConfiguration()
        }

        // Retry on the error view goes through loadChatData, which picks whichever of the two
        // steps needs repeating.
        binding.preChatErrorView
            .findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.default_error_retry)
            .setOnClickListener {
                loadChatData()
            }

        // Listeners go on before the survey loads, so the prefilled text set by
        // fillPrefilledFields also reaches updateSendButtonState.
        setupListeners()
        fetchChatSurvey()

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Enabled only if all five text fields are non-empty and the spinner holds a real topic, e.g.
     * all fields filled but the spinner left on its prompt gives false.
     */
    private fun updateSendButtonState() {
        binding.preChatSendButton.isEnabled =
            binding.preChatFirstName.text.isNotEmpty() &&
            binding.preChatLastName.text.isNotEmpty() &&
            binding.preChatEmail.text.isNotEmpty() &&
            binding.preChatPatientName.text.isNotEmpty() &&
            binding.preChatPhoneNumber.text.isNotEmpty() && isHelpSelectionValid()
    }

    private fun setupListeners() {
        textWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable) {
                    updateSendButtonState()
                }
            }

        // Add text change listeners to fields
        binding.preChatFirstName.addTextChangedListener(textWatcher)
        binding.preChatLastName.addTextChangedListener(textWatcher)
        binding.preChatEmail.addTextChangedListener(textWatcher)
        binding.preChatPatientName.addTextChangedListener(textWatcher)
        binding.preChatPhoneNumber.addTextChangedListener(textWatcher)
        // A second watcher on the phone field inserts formatting characters as the user types.
        binding.preChatPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        // The 14-character cap counts those inserted characters, e.g. ten digits plus four
        // formatting characters.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
        binding.preChatPhoneNumber.editText.filters = filters

        val spinner: Spinner = binding.preChatSpinner
        // Set listener for when an item is selected
        spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // With no item view there is nothing to recolour, so the send-button update is
                    // skipped as well.
                    if (view == null) {
                        return
                    }
                    updateSendButtonState()
                    // Position 0 is treated as the prompt and shown in the hint colour.
                    if (position == 0) {
                        (view as TextView).setTextColor(resources.getColor(R.color.hintGrey))
                    } else {
                        (view as TextView).setTextColor(resources.getColor(R.color.secondaryBlack))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            }
    }

    /**
     * Shows the progress spinner and hides the form. A complete result is stored and submitted; a
     * null or incomplete one shows the error view. The spinner is hidden in both cases.
     */
    private fun fetchChatConfiguration(surveyResponse: LiveChatSurveyResponse?) {
        binding.progressSpinner.visibility = View.VISIBLE
        binding.preChatMainView.visibility = View.GONE

        // Only one observer at a time. A value already held when it attaches is skipped.
        chatViewModel.liveChatConfigData.removeObservers(viewLifecycleOwner)
        // Stays true only while observe is running, so a value handed over during attachment is
        // ignored.
        var attaching = true
        chatViewModel.liveChatConfigData.observe(
            viewLifecycleOwner,
            Observer() { configResponse ->
                if (attaching) return@Observer
                if (configResponse != null && configResponse.isComplete()) {
                    this.configurationResponse = configResponse
                    submitPreChat()
                } else {
                    displayError()
                }
                binding.progressSpinner.visibility = View.GONE
            },
        )
        // Cleared before the load starts, so the load's own result gets through.
        attaching = false
        // Throws if there is no survey or it has no config link. The form is only shown after
        // hasChatConfigLink() returned true.
        chatViewModel.loadLiveChatConfig(surveyResponse!!.links!!.chatConfigLink!!.href)
    }

    /**
     * Hides the form until a result arrives. The observer removes itself after one result, so each
     * call (first load or retry) handles exactly one response.
     */
    private fun fetchChatSurvey() {
        binding.preChatMainView.visibility = View.GONE
        // The observer is attached before the load on the last line, so the load's result reaches
        // it. A value already held when it attaches is skipped.
        var attaching = true
        chatViewModel.liveChatSurveyData.observe(
            viewLifecycleOwner,
            Observer() { response ->
                if (attaching) return@Observer
                surveyResponse = response
                Log.d("test", "Made it to prechatSurvey")
                // A null response, or one without a config link, counts as a failure.
                if (surveyResponse?.links?.hasChatConfigLink() == true) {
                    fillPrefilledFields()
                    binding.progressSpinner.visibility = View.GONE
                    binding.preChatMainView.visibility = View.VISIBLE
                } else {
                    displayError()
                }
                chatViewModel.liveChatSurveyData.removeObservers(viewLifecycleOwner)
            },
        )
        attaching = false
        chatViewModel.loadLiveChatSurvey(baseUrl = liveChatSurveyLink)
    }

    /**
     * First name, last name and email are disabled and made unfocusable once filled; the phone
     * number stays editable.
     */
    private fun fillPrefilledFields() {
        binding.preChatFirstName.setText(surveyResponse!!.firstName)
        binding.preChatFirstName.editText.isEnabled = false
        binding.preChatFirstName.editText.isFocusable = false
        binding.preChatLastName.setText(surveyResponse!!.lastName)
        binding.preChatLastName.editText.isEnabled = false
        binding.preChatLastName.editText.isFocusable = false
        binding.preChatEmail.setText(surveyResponse!!.emailAddress)
        binding.preChatEmail.editText.isEnabled = false
        binding.preChatEmail.editText.isFocusable = false
        binding.preChatPhoneNumber.setText(surveyResponse!!.phoneNumber)

        // Retrieve the string array and set up the ArrayAdapter with a hint
        val helpOptions =
            if (surveyResponse!!.lineOfBusiness.equals("RETAIL", ignoreCase = true)) {
                R.array.how_can_we_help_you_options_retail
            } else {
                R.array.how_can_we_help_you_options
            }

        val adapter =
            ArrayAdapter.createFromResource(
                depApplication,
                helpOptions,
                android.R.layout.simple_spinner_item,
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Setting a new adapter sets the spinner's selection again, so onItemSelected recolours
        // the item and updates the send button.
        binding.preChatSpinner.adapter = adapter
    }

    /**
     * Hides the error view. If the stored survey already has a config link only the configuration
     * step is repeated; otherwise the survey is loaded again.
     */
    private fun loadChatData() {
        binding.preChatErrorView.visibility = View.GONE
        if (surveyResponse?.links?.hasChatConfigLink() == true) {
            fetchChatConfiguration(surveyResponse)
        } else {
            fetchChatSurvey()
            // fetchChatSurvey hides the form but does not show progress, so the spinner is turned
            // on here.
            binding.progressSpinner.visibility = View.VISIBLE
        }
    }

    /**
     * Hides progress and the form, then fills the error layout with a fixed title and message.
     */
    private fun displayError() {
        binding.progressSpinner.visibility = View.GONE
        binding.preChatErrorView.visibility = View.VISIBLE
        binding.preChatErrorView
            .findViewById<LinearLayout>(com.synozo.dep.digitalengagementplatform.R.id.default_error_layout)
            .visibility = View.VISIBLE
        binding.preChatErrorView
            .findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.default_error_title)!!
            .setText(R.string.trouble_accessing_live_chat)
        binding.preChatErrorView
            .findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.default_error_message)
            .setText(R.string.try_again_come_back_later)
        binding.preChatMainView.visibility = View.GONE
    }

    private fun populateHelpOptions() {
        // Replaces the map on each call. If two labels share the same localized text, the later
        // entry overwrites the earlier one.
        helpTopics = HashMap()
        helpTopics[getString(R.string.how_can_we_help_you)] = ""
        helpTopics[getString(R.string.benefits)] = "Benefits"
        helpTopics[getString(R.string.claims)] = "Claims"
        helpTopics[getString(R.string.change_pcp)] = "PCP"
        helpTopics[getString(R.string.help_locating_provider)] = "Provider"
        helpTopics[getString(R.string.request_id_card)] = "IDCard"
        helpTopics[getString(R.string.address_change)] = "Address"
        helpTopics[getString(R.string.prescription_drug_question)] = "Prescription"
        helpTopics[getString(R.string.billing_question)] = "Billing"
        helpTopics[getString(R.string.make_a_payment)] = "Payment"
        helpTopics[getString(R.string.other)] = "Other"
    }

    /**
     * Returns false when nothing is selected, when the label is not a key, or when it maps to the
     * prompt's empty code. For example, the claims label maps to "Claims" and gives true.
     */
    private fun isHelpSelectionValid(): Boolean {
        // The prompt entry maps to an empty value and does not count as a selection
        return helpTopics[binding.preChatSpinner.selectedItem] != null &&
            helpTopics[binding.preChatSpinner.selectedItem.toString()]!!.isNotEmpty()
    }

    private fun requestConfiguration() {
        fetchChatConfiguration(surveyResponse)
    }

    /**
     * Needs both responses to be non-null. Names and email come from the survey rather than the
     * locked fields. Phone, patient name and question come from the form, the help topic goes
     * through helpTopics, and the payload comes from the configuration.
     */
    fun submitPreChat() {
        // PRE CHAT FIELDS
        val firstNameField =
            PreChatField(
                "PreChatSuppliedFirstName_ACE__c",
                surveyResponse!!.firstName,
                true,
                "PreChatSuppliedFirstName_ACE__c",
            )
        val lastNameField =
            PreChatField(
                "PreChatSuppliedLastName_ACE__c",
                surveyResponse!!.lastName,
                true,
                "PreChatSuppliedLastName_ACE__c",
            )
        val emailField =
            PreChatField(
                "PreChatSuppliedEmailAddress_ACE__c",
                surveyResponse!!.emailAddress,
                true,
                "PreChatSuppliedEmailAddress_ACE__c",
            )
        val phoneNumberField =
            PreChatField(
                "PreChatSuppliedPhoneNumber_ACE__c",
                binding.preChatPhoneNumber.text,
                true,
                "PreChatSuppliedPhoneNumber_ACE__c",
            )
        val patientNameField =
            PreChatField(
                "PreChatSuppliedPatientName_ACE__c",
                binding.preChatPatientName.text,
                true,
                "PreChatSuppliedPatientName_ACE__c",
            )
        val helpSelectionField =
            PreChatField(
                "PreChatSuppliedHelpSelection_ACE__c",
                helpTopics[binding.preChatSpinner.selectedItem.toString()],
                true,
                "PreChatSuppliedHelpSelection_ACE__c",
            )
        val questionField =
            PreChatField(
                "PreChatSuppliedQuestion_ACE__c",
                binding.preChatHowCanHelpYou.text,
                true,
                "PreChatSuppliedQuestion_ACE__c",
            )

        // Used twice: in the user field list below, and as the field the pre-chat entity links to.
        val preChatPayloadField =
            PreChatField(
                "MobilePayLoad_ACE__c",
                configurationResponse!!.payload,
                true,
                "MobilePayLoad_ACE__c",
            )
        // A fixed value, the same on every submission.
        val preChatChatSourceField =
            PreChatField(
                "ChatSource_ACE__c",
                "Mobile",
                true,
                "ChatSource_ACE__c",
            )

        // Prepare PreChat Fields
        val preChatFields =
            PreChatEntityField.Builder()
                .build(
                    "MobilePayLoad_ACE__c",
                    preChatPayloadField,
                )

        // Build the pre-chat entity holding the payload field
        val visibilityOptions =
            PreChatEntity.Builder()
                .addEntityField(preChatFields)
                .linkToField(
                    "MobilePayLoad_ACE__c",
                ).build("MobilePayLoad_ACE__c")

        // Prepare all prechat entities
        val preChatEntities =
            listOf(
                firstNameField,
                lastNameField,
                emailField,
                phoneNumberField,
                patientNameField,
                helpSelectionField,
                questionField,
                preChatChatSourceField,
                preChatPayloadField,
            )

        // The four IDs of the configuration response set up the chat; all nine fields go in as
        // user fields, plus the one entity.
        val applicationConfiguration =
            ChatConfiguration.Builder(
                configurationResponse!!.orgId,
                configurationResponse!!.buttonId,
                configurationResponse!!.deploymentId,
                configurationResponse!!.liveAgentPod,
            ).userFields(*preChatEntities.toTypedArray())
                .entities(visibilityOptions)

        // Uses the first name from the survey as the visitor name.
        val chatConf =
            applicationConfiguration
                .visitorName(surveyResponse!!.firstName)
                .build()

        // This fragment is passed along with the configuration. The form stays hidden after this,
        // since fetchChatConfiguration hid it.
        chatActivity?.startChat(chatConf, this)
    }
}
