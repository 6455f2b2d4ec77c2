/*
 * Shows the verify-email screen. The address from the navigation arguments is put in bold into the
 * body text, and buttons let the user open an email app, resend the email, or leave. The Done
 * button, the Up menu item and the system back press all go through navigateToContactInformation,
 * which posts a fragment result and then navigates. Resend calls into VerifyEmailViewModel, whose
 * viewState LiveData drives a single Snackbar that the fragment replaces on each state change.
 */
package com.synozo.dep.digitalengagementplatform.common

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentVerifyEmailBinding
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway
import javax.inject.Inject

class VerifyEmailFragment : DepFragment() {

    private val args: VerifyEmailFragmentArgs by navArgs()

    @Inject
    lateinit var forgotUsernameGateway: ForgotUsernameGateway

    private val viewModel: VerifyEmailViewModel by viewModels { viewModelFactory }

    private var snackbar: Snackbar? = null
    private var resendEmailUrl: String? = null

    private var binding: FragmentVerifyEmailBinding? = null

    fun navigateToContactInformation() {
        // Publishes true under "bundleKey" to listeners of "requestKey" before navigating, so the
        // receiving screen can tell the user came back from here.
        setFragmentResult("requestKey", bundleOf("bundleKey" to true))
        findNavController()?.navigate(R.id.action_VerifyEmailFragment_to_ContactInformationFragment)
    }

    @Suppress("MagicNumber")
    fun openEmailClient(emailClientAvailable: Boolean) {
        if (emailClientAvailable) {
            // Let user decide which client to use.
            val emailClientIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                // NEW_TASK starts the email app as a new task instead of inside this app's task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val title = "Pick one"
            startActivity(Intent.createChooser(emailClientIntent, title))
        } else {
            // Show no client available message.
            binding?.let { binding ->
                val snack = Snackbar.make(binding.root, getString(R.string.no_email_client), Snackbar.LENGTH_LONG)
                // Raises the snackbar text limit to five lines so the no-client message can wrap;
                // if the text view is not found, the safe call skips this.
                snack.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 5
                snack.show()
            }
        }
    }

    fun isEmailClientAvailable(): Boolean {
        // When the fragment is not attached, context is null and the method returns false.
        val context = context

        return context?.let {
            val emailClientIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
            }

            val emailClients = context.packageManager.queryIntentActivities(
                emailClientIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )

            // True when at least one installed activity handles the email-app launcher intent;
            // openEmailClient uses this to choose between the chooser and the snackbar.
            emailClients.isNotEmpty()
        } ?: false
    }

    @VisibleForTesting
    fun resendEmail() {
        // Either value may be null (no resend link or no current user); the view model turns that
        // into the error state without sending a request.
        viewModel.sendResendRequest(
            url = resendEmailUrl,
            username = app.currentUsername
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills the @Inject fields before the view is built.
        app.depApplicationComponent.inject(this)
        // Read each time the view is created; a null href leaves resendEmailUrl null, so a later
        // resend ends in ResendingEmailError.
        resendEmailUrl = linksResourceProvider.getLinks().resendEmailLink?.href
        setHasOptionsMenu(true)

        binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; the code uses
        // binding?.let and skips its work while binding is null.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateToContactInformation()
                return true
            }
            else -> false
        }
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            // Show email address in body text
            binding.verifyEmailBody.text = HtmlCompat.fromHtml(
                binding.verifyEmailBody.text.replace(Regex("\\(EMAIL\\)"), "<b>${args.email}</b>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            binding.doneButton.setOnClickListener {
                navigateToContactInformation()
            }

            binding.resendText.setOnClickListener {
                resendEmail()
            }

            binding.checkEmailButton.setOnClickListener {
                // Availability is checked at click time, so an email app installed while the
                // screen is open is found.
                openEmailClient(isEmailClientAvailable())
            }
        }

        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer { viewState ->
                snackbar?.let { snackbar ->
                    snackbar.dismiss()
                    this.snackbar = null
                }

                when (viewState) {
                    VerifyEmailViewModel.ViewState.ResendingEmail -> {
                        Snackbar.make(requireView(), R.string.sending_email, Snackbar.LENGTH_INDEFINITE)
                    }
                    VerifyEmailViewModel.ViewState.ResendingEmailSuccess -> {
                        Snackbar.make(requireView(), R.string.email_sent, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ok) { viewModel.resetViewState() }
                    }
                    VerifyEmailViewModel.ViewState.ResendingEmailError -> {
                        Snackbar.make(requireView(), R.string.resend_email_failure, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ok) { viewModel.resetViewState() }
                    }
                    else -> return@Observer
                }.run {
                    // These are indefinite snackbars, so each stays until the next state change
                    // dismisses it.
                    show()
                    snackbar = this
                }
            }
        )

        // Tied to the view lifecycle so the callback is removed with the view; while it is active,
        // back goes to contact information instead of the normal pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToContactInformation()
                }
            }
        )
    }
}
