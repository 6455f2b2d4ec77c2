/*
 * Lets the user choose email or SMS for a one-time passcode, using an OTPViewModel scoped to the
 * host activity so later screens share the same state. onCreateView injects the factory and
 * inflates the layout, then onViewCreated wires the listeners and observes otpState. The send
 * button passes the selected id to the view model. Each state it emits then either fills in the
 * method texts, opens the verify screen, or ends the activity with a result.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSelectOtpMethodBinding
import com.synozo.dep.digitalengagementplatform.login.LoginError
import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OTPViewModel
import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OtpViewModelFactory
import javax.inject.Inject

/**
 * Displays the choices, email, sms, and submit button. Binds to the OTPViewModel to
 * display the correct choice for email and sms auth and calls the viewmodel
 * with the selected Otp method when the submit button is clicked. Navigates to
 * the enter OTP screen when the viewmodel reports it.
 */
class SelectOTPMethodFragment : DepFragment() {

    @Inject
    lateinit var otpViewModelFactory: OtpViewModelFactory
    /**
     * The factory is read lazily on first access, so that access must come after the injection in
     * onCreateView or the lateinit field throws.
     */
    val otpViewModel: OTPViewModel by activityViewModels { otpViewModelFactory }
    private var binding: FragmentSelectOtpMethodBinding? = null

    private fun registerBackCallback() {
        // Bound to viewLifecycleOwner so the callback goes away with the view; back finishes the
        // whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    private fun setResultAndFinish() {
        // The caller gets RESULT_OK and must tell this case apart by the extra keyed with
        // OTP_ERROR's name.
        val data = Intent().putExtra(LoginError.OTP_ERROR.name, LoginError.OTP_METHOD_SELECT)
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val app = (requireActivity().application as? DepApplication)
        // With the safe cast, injection is skipped if the application is not a DepApplication,
        // leaving the factory uninitialized.
        app?.depApplicationComponent?.inject(this)
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_otp_method, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        binding?.apply {
            otpMethodRadioGroup.setOnCheckedChangeListener(object : OTPMethodView.OnCheckedChangeListener {
                override fun onCheckedChanged(view: View, isChecked: Boolean) {
                    // Any checked change enables the button, and nothing here disables it again.
                    btnSendCode.isEnabled = true
                }
            })
            btnSendCode.setOnClickListener {
                otpViewModel.sendSelectedOtpMethod(otpMethodRadioGroup.getSelectedId())
            }
        }
        otpViewModel.otpState.observe(viewLifecycleOwner, Observer<OTPViewModel.OTPUIState> { state ->
            if (state is OTPViewModel.OTPUIState.EnterOTPState) {
                findNavController()?.navigate(SelectOTPMethodFragmentDirections.actionOpenVerifyOtp())
            } else if (state is OTPViewModel.OTPUIState.SelectMethodState) {
                // The email text is only replaced when the state carries one.
                state.emailText?.let { binding?.firstOtpMethodView?.setContentText(it) }
                if (state.smsText != null) {
                    binding?.secondOtpMethodView?.setContentText(state.smsText)
                } else {
                    // With no SMS text, the second option shows the no-mobile-number message, is
                    // made unclickable, and email is checked instead.
                    binding?.secondOtpMethodView?.apply {
                        setContentText(getString(R.string.otp_no_mobile_number))
                        isClickable = false
                    }
                    binding?.firstOtpMethodView?.setChecked(true)
                }
            } else if (state is OTPViewModel.OTPUIState.OTPError) {
                setResultAndFinish()
            } else {
                // Other states are only logged by class name.
                Log.d("OTPSTATE", state::class.java.toString())
            }
        })
    }

}
