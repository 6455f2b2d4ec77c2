/*
 * Runs a settings screen that binds its layout, wires each row either to a navigation-graph
 * action, to an activity launched with the bottom navigation bar as a shared transition element,
 * or to an external URL, and manages a fingerprint sign-on toggle. onCreateView must run first: it
 * injects dependencies, fills the binding and registers this fragment as the biometric service's
 * enablement responder, and every click handler reads state it sets up. onResume then syncs the
 * toggle with the service. A successful enablement comes back through onFingerprintEnabled, which
 * opens EnabledActivity.
 */
package com.synozo.dep.digitalengagementplatform.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.ActivityOptionsCompat
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity
import com.synozo.dep.digitalengagementplatform.dashboard.EnabledActivity
import com.synozo.dep.digitalengagementplatform.dashboard.FingerprintIdEnablementDialogFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSettingsBinding
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService
import com.synozo.dep.digitalengagementplatform.fingerprint.FingerprintEnablementResponder
import com.synozo.dep.digitalengagementplatform.utils.AppLocalEventUtil
import javax.inject.Inject

class SettingsFragment : DepFragment(), FingerprintEnablementResponder {

    @Inject
    lateinit var biometricService: BiometricService

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Taken from the "settingsBva" argument and passed on to the contact screen; it stays null
     * when no argument was supplied.
     */
    private var bva: String? = null
    /**
     * Holds the last email intent built by onEmailClicked; other classes can read it, but only
     * this class can set it.
     */
    var emailIntent: Intent? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Injection has to come first because biometricService is used later in this method and is
        // lateinit until then.
        app.depApplicationComponent.inject(this)
        bva = arguments?.getString("settingsBva")
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        binding = FragmentSettingsBinding.bind(view)

        binding.leaveFeedbackButton.setOnClickListener { onEmailClicked() }
        binding.contactInformationButton.setOnClickListener { onContactInformationClicked() }
        binding.languagePreferencesButton.setOnClickListener { onLanguagePreferencesClicked() }
        binding.addressPreferencesButton.setOnClickListener { onAddressPreferencesClicked() }
        binding.planNotificationsButton.setOnClickListener { onPlanNotificationsClicked() }
        binding.changePasswordButton.setOnClickListener { onChangePasswordClicked() }
        binding.contactButton.setOnClickListener { onContactUsClicked() }
        binding.legalAndPrivacyLink.setOnClickListener { onLegalAndPrivacyClicked() }
        binding.nonDiscriminationNoticeLink.setOnClickListener { onNonDiscriminationClicked() }
        binding.mobileTermsOfUseLink.setOnClickListener { onTermsOfUseClicked() }
        binding.logOutView.setOnClickListener { onDashboardClicked() }
        binding.medicareLink.setOnClickListener { onMedicareClicked() }
        binding.medSupPlanNoticeButton.setOnClickListener { onMedSupPlanNoticeClicked() }
        binding.importantMmaiPlanInformationLink.setOnClickListener { onMmaiClicked() }

        // Both visibility checks run once per view creation, not on resume.
        updateStateMedicaidVisibility(binding)
        updateMmaiVisibility(binding);

        binding.allowSignonWithFingerprintToggle.setOnCheckedChangeListener(checkedChangeListener)
        // Registering this fragment lets the service call onFingerprintEnabled or
        // onFingerprintEnableFailed once its enablement finishes.
        biometricService.setEnablementResponder(this)

        // Without this the fragment would not receive onOptionsItemSelected, so the home arrow
        // would not be handled here.
        setHasOptionsMenu(true)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Acts only when the user physically pressed the switch. Changes made in code, such as in
     * enableFingerprintWithPassword, resetFingerprintToggle and updateFingerprintViews, leave
     * isPressed false, so they neither reopen the dialog nor clear credentials.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView.isPressed) {
            // Turning the switch on only shows the dialog; the stored credentials change later,
            // through enableFingerprintWithPassword.
            if (binding.allowSignonWithFingerprintToggle.isChecked) {
                FingerprintIdEnablementDialogFragment()
                        .show(parentFragmentManager, "FingerprintIdEnablementDialogFragment")
            } else {
                biometricService.clearCredentials()
            }
        }
    }

    /**
     * Sets the switch before calling the service; because the change is made in code, the listener
     * ignores it. This requires onCreateView to have run, since binding is lateinit.
     */
    fun enableFingerprintWithPassword(password: String) {
        binding.allowSignonWithFingerprintToggle.isChecked = true

        biometricService.enableFingerprint(app.currentUsername, password)
    }

    /**
     * Puts the switch back to off without clearing credentials, because the listener ignores
     * changes made in code.
     */
    fun resetFingerprintToggle() {
        binding.allowSignonWithFingerprintToggle.isChecked = false
    }

    private fun onChangePasswordClicked() {
        val changePasswordActivity = Intent(requireActivity(),
                com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordActivity::class.java)
        changePasswordActivity.putExtra("CallingActivity", "SettingsActivity")
        // The shared element is looked up in the host activity, so the view with the
        // bottom_nav_bar id has to exist there.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                requireActivity().findViewById(R.id.bottom_nav_bar), "bottom_nav")
        startActivity(changePasswordActivity, options.toBundle())
    }

    private fun onAddressPreferencesClicked() {
        // Each navigate call here and below is skipped when findNavController() returns null.
        findNavController()?.navigate(R.id.action_SettingsFragment_to_AddressPreferencesFragment)
    }

    private fun onContactInformationClicked() {
        findNavController()?.navigate(R.id.action_SettingsFragment_to_ContactInformationFragment)
    }

    private fun onContactUsClicked() {
        val contactUsActivity = Intent(requireActivity(),
                ContactUsActivity::class.java)
        contactUsActivity.putExtra("bva", bva)
        val chatSurveyLink = linksResourceProvider.links.chatSurveyLink
        var liveChatEnabled = false
        // Live chat is flagged as enabled exactly when a chat survey link is configured. For
        // example, a null link gives false.
        if (chatSurveyLink != null) {
            liveChatEnabled = true
        }
        contactUsActivity.putExtra("live_chat_enabled", liveChatEnabled)

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                requireActivity().findViewById(R.id.bottom_nav_bar), "bottom_nav")
        startActivity(contactUsActivity, options.toBundle())
    }

    private fun onLanguagePreferencesClicked() {
        findNavController()?.navigate(R.id.action_SettingsFragment_to_LanguagePreferencesFragment)
    }

    private fun onLegalAndPrivacyClicked() {
        // This handler and the other URL handlers hand a string resource to whichever app handles
        // ACTION_VIEW for it.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.legal_and_privacy_url)))
        startActivity(i)
    }

    private fun onMmaiClicked() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.MMAI_url)))
        startActivity(i)
    }

    private fun onMedSupPlanNoticeClicked() {
        findNavController()?.navigate(R.id.action_SettingsFragment_to_MedSupPlanNoticeFragment)
    }

    private fun onTermsOfUseClicked() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_of_use_url)))
        startActivity(i)
    }

    private fun onNonDiscriminationClicked() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.non_discrimination_url)))
        startActivity(i)
    }

    private fun onPlanNotificationsClicked() {
        findNavController()?.navigate(R.id.action_SettingsFragment_to_PlanNotificationsFragment)
    }

    private fun onMedicaidClicked() {
        val url = getString(R.string.medicaid_url)
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(i)
    }

    private fun onMedicareClicked() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.medicare_url)))
        startActivity(i)
    }

    private fun onDashboardClicked() {
        DashboardActivity.showLogOutDialog(requireActivity())
    }

    private fun onEmailClicked() {
        this.emailIntent = AppLocalEventUtil.createEmailIntent(requireActivity())
        // The chooser lets the user pick an email app, and the intent itself is kept in
        // emailIntent.
        startActivity(Intent.createChooser(this.emailIntent, "Send Email Using: "))
    }

    private fun updateMmaiVisibility(fragBinding: FragmentSettingsBinding) {
        // Both operands are literals, so with "NM" against "IL" the result is false and the link
        // is set to GONE.
        val isIl = "NM".equals("IL", true)

        if (isIl) {
            fragBinding.importantMmaiPlanInformationLink.visibility = View.VISIBLE
        } else {
            fragBinding.importantMmaiPlanInformationLink.visibility = View.GONE
        }
    }

    private fun updateStateMedicaidVisibility(fragBinding: FragmentSettingsBinding) {
        // The code "NM" stays "NM" after uppercasing and matches the first branch, so the Medicaid
        // link gets its click handler. Its visibility is left as the layout defines it. Any other
        // code would hide the link.
        val stateCode = "NM".toUpperCase()
        when (stateCode) {
            "NM", "TX", "IL" -> {
                fragBinding.medicaidLink.setOnClickListener({ onMedicaidClicked() })
            }
            else -> {
                fragBinding.medicaidLink.visibility = View.GONE
            }
        }
    }

    /**
     * This method only ever shows the fingerprint views and checks the switch. It never hides them
     * or unchecks it, so an earlier state stays in place if biometrics later become unavailable or
     * disabled.
     */
    private fun updateFingerprintViews() {
        if (biometricService.isBiometricAvailable()) {
            binding.allowSignonWithFingerprintLabel.visibility = View.VISIBLE
            binding.allowSignonWithFingerprintToggle.visibility = View.VISIBLE
        }

        if (biometricService.isFingerprintEnabled()) {
            binding.allowSignonWithFingerprintToggle.isChecked = true
        }
    }

    /**
     * Refreshing on every resume picks up changes made while the screen was away, such as
     * enablement finished in another activity.
     */
    override fun onResume() {
        super.onResume()
        updateFingerprintViews()
    }

    /**
     * Called back by the biometric service once enablement succeeds, and it opens the confirmation
     * screen.
     */
    override fun onFingerprintEnabled() {
        val enabledActivity = Intent(requireActivity(), EnabledActivity::class.java)
        startActivity(enabledActivity)
    }

    override fun onFingerprintEnableFailed() {
    }

    companion object

}
