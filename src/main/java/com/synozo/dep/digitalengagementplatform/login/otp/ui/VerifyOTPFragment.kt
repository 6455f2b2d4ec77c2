/*
 * Shows a screen where the user types a one-time code, sends it for checking and reacts to the
 * result. onCreateView injects the factory and inflates the binding. onViewCreated then wires up
 * the code entry, the verify button and the resend link, and observes otpState from an
 * activity-scoped OTPViewModel. Each UI state is mapped to a progress dialog, an alert, a
 * snackbar, or finishing the host activity with a result. The progressDialog and snackbar fields
 * keep the currently shown dialog and snackbar so that later states can dismiss them.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.components.EnterCodeComponent
import com.synozo.dep.digitalengagementplatform.components.showProgressDialog
import com.synozo.dep.digitalengagementplatform.databinding.FragmentVerifyOtpBinding
import com.synozo.dep.digitalengagementplatform.login.LoginError
import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OTPViewModel
import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OtpViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.showAlertDialog
import javax.inject.Inject

/**
 * Lets the user enter the one-time code that was sent to them and verifies it.
 */
class VerifyOTPFragment : DepFragment() {

    /**
     * Assigned by showLoading and dismissed by hideProgress when a success or error state arrives;
     * it stays null until the first loading state.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Holds the latest "sending" or resend-result snackbar, so the OTPResend branch can dismiss
     * the pending one before showing its result.
     */
    private var snackbar: Snackbar? = null

    /**
     * Set by the inject call in onCreateView, which must run before otpViewModel is first read,
     * because the delegate reads the factory on first access.
     */
    @Inject
    lateinit var otpViewModelFactory: OtpViewModelFactory

    private lateinit var binding: FragmentVerifyOtpBinding

    /* View Model */
    val otpViewModel: OTPViewModel by activityViewModels {
        // activityViewModels scopes the model to the host activity, so its state outlives this
        // fragment's view.
        otpViewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (app as? DepApplication)?.depApplicationComponent?.inject(this)
        // lateinit; every listener and observer set up in onViewCreated reads it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets up the code entry, the buttons and the OTP state observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBackPressCallback()

        binding.otpCode.setCodeEnteredListener(object : EnterCodeComponent.CodeEnteredListener {
            override fun onCodeEntered(codeEntered: Boolean) {
                // The verify button is enabled only while the component reports a complete code.
                binding.btnVerifyAccount.isEnabled = codeEntered
            }
        })

        binding.btnVerifyAccount.setOnClickListener {
            val otp = binding.otpCode.getCode()
            // getCode can return null; the click then does nothing.
            otp?.let { value ->
                otpViewModel.verifyOTPCode(value)
            }
        }

        binding.resendLink.setOnClickListener {
            showSending()
            // Stays unclickable until an OTPResend state re-enables it, so a second resend cannot
            // start while one is pending.
            binding.resendLink.isClickable = false
            otpViewModel.resendOtp()
        }

        // 1 means the code was sent by e-mail
        val message = if (otpViewModel.OTPMethod == 1) {
            getString(R.string.message_enter_otp_code_from_email)
        } else {
            getString(R.string.message_enter_otp_code_from_sms)
        }

        binding.informationSafeMessage.text = message

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        otpViewModel.otpState.observe(viewLifecycleOwner) {
            when (it) {
                OTPViewModel.OTPUIState.OTPLoading -> {
                    showLoading()
                }
                OTPViewModel.OTPUIState.OTPSuccess -> {
                    hideProgress()
                    showSuccess()
                }
                is OTPViewModel.OTPUIState.OTPError -> {
                    hideProgress()

                    // A wrong code keeps the user on this screen to try again; any other error
                    // ends the activity and passes the error back.
                    when (it.error) {
                        LoginError.WRONG_OTP_CODE -> {
                            showWrongOtp()
                        }
                        else -> {
                            finishWithError(it.error)
                        }
                    }
                }
                is OTPViewModel.OTPUIState.OTPResend -> {
                    snackbar?.dismiss()
                    snackbar = null
                    showResendError(it.error)
                    binding.resendLink.isClickable = true
                }
                else -> {
                    // Any other state is only logged.
                    Log.d("OTPSTATE", it.javaClass.toString())
                }
            }
        }
    }

    // Closes the activity when back is pressed
    private fun setupBackPressCallback() {
        // Tied to the view lifecycle, so the callback is removed with the view; while active, back
        // finishes the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    //region Show Dialogs

    private fun showWrongOtp() {
        // Not cancellable, so the user has to press OK to leave it.
        requireContext().showAlertDialog(
            title = getString(R.string.title_wrong_otp_code),
            message = getString(R.string.message_wrong_otp_code),
            positiveButtonText = getString(R.string.ok),
            isCancellable = false
        )
    }

    private fun showSuccess() {
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.message_verify_otp))
            .setPositiveButton(R.string.untranslated_ok, null)
            .setCancelable(false)
            .setOnDismissListener {
                // Called with no error, so the activity finishes with RESULT_OK and no error
                // extra, which is how success is reported.
                finishWithError()
            }
            .create()

        dialog.show()
    }

    private fun showSending() {
        snackbar = Snackbar.make(binding.root, getString(R.string.sending), Snackbar.LENGTH_LONG)
        snackbar!!.show()
    }

    private fun showResendError(error: LoginError?) {
        // A null error means the resend succeeded.
        val message =
            if (error != null) getString(R.string.otp_resend_error) else getString(R.string.your_code_has_been_sent)

        // Held like the "sending" one: the manager keeps only a weak reference while it waits.
        snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply { show() }
    }

    private fun showLoading() {
        progressDialog = requireActivity().showProgressDialog(getString(R.string.checking_verification))
    }

    private fun finishWithError(error: LoginError? = null) {
        val intent = Intent()

        if (error != null) {
            // The key is the name of LoginError.OTP_ERROR; the caller has to check this extra,
            // because the result code is RESULT_OK in both cases.
            intent.putExtra(LoginError.OTP_ERROR.name, error)
        }

        requireActivity().setResult(
            Activity.RESULT_OK, intent
        )

        requireActivity().finish()
    }

    /**
     * Does nothing when no loading state has been shown yet.
     */
    private fun hideProgress() = progressDialog?.dismiss()

    //endregion

}
