/*
 * Takes a six-digit one-time code split across six single-character fields, sends it to the
 * gateway for verification, and on success opens the reset screen with the username and code. Text
 * watchers move focus forward as each field is filled, and key listeners move it back on delete,
 * so the fields behave like one input. The submit button is enabled only when all six fields hold
 * text. The same gateway also resends the code, and both flows report back through the two
 * delegate interfaces. While a request runs, a modal spinner dialog is held in spinnerDialog, and
 * each callback dismisses it.
 */
package com.synozo.dep.digitalengagementplatform.recovery

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgotPasswordOtpBinding
import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper
import javax.inject.Inject

class ForgotPasswordOTPActivity : DepAppCompatActivity(), OTPCodeDelegate, VerifyOTPDelegate {
  @Inject
  lateinit var snackbarWrapper: DEPSnackbarWrapper

  @Inject
  lateinit var forgotPasswordGateway: ForgotPasswordGateway

  /**
   * This holds only the most recent spinner; each verify or resend replaces it, and the result
   * callbacks dismiss whichever one is current.
   */
  private var spinnerDialog: AlertDialog? = null

  private var _binding: ActivityForgotPasswordOtpBinding? = null
  /**
   * Valid only between onCreate and onDestroy; reading it after onDestroy clears _binding throws.
   */
  val binding: ActivityForgotPasswordOtpBinding
    get() = _binding!!
  private var username: String? = null
  private var recoverPasswordUrl: String? = null
  /**
   * Set by verifyOtp so that onOtpVerified can forward the exact code that was verified.
   */
  private var otpCode: String? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as DepApplication).depApplicationComponent.inject(this)
    _binding = ActivityForgotPasswordOtpBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white)))
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x)
    }

    val binding = this.binding
    username = intent.getStringExtra("username")
    recoverPasswordUrl = intent.getStringExtra("recover_password_url")

    // The first field gets no previous field, so delete on an empty first field does nothing more.
    binding.otpEditText1.setOnKeyListener(
        OTPOnKeyListener(previousEditText = null, currentEditText = binding.otpEditText1))
    binding.otpEditText2.setOnKeyListener(
        OTPOnKeyListener(
            previousEditText = binding.otpEditText1, currentEditText = binding.otpEditText2))
    binding.otpEditText3.setOnKeyListener(
        OTPOnKeyListener(
            previousEditText = binding.otpEditText2, currentEditText = binding.otpEditText3))
    binding.otpEditText4.setOnKeyListener(
        OTPOnKeyListener(
            previousEditText = binding.otpEditText3, currentEditText = binding.otpEditText4))
    binding.otpEditText5.setOnKeyListener(
        OTPOnKeyListener(
            previousEditText = binding.otpEditText4, currentEditText = binding.otpEditText5))
    binding.otpEditText6.setOnKeyListener(
        OTPOnKeyListener(
            previousEditText = binding.otpEditText5, currentEditText = binding.otpEditText6))
    binding.otpEditText1.addTextChangedListener(
        OTPTextWatcher(nextEditText = binding.otpEditText2))
    binding.otpEditText2.addTextChangedListener(
        OTPTextWatcher(nextEditText = binding.otpEditText3))
    binding.otpEditText3.addTextChangedListener(
        OTPTextWatcher(nextEditText = binding.otpEditText4))
    binding.otpEditText4.addTextChangedListener(
        OTPTextWatcher(nextEditText = binding.otpEditText5))
    binding.otpEditText5.addTextChangedListener(
        OTPTextWatcher(nextEditText = binding.otpEditText6))
    // Filling the last field moves focus to the submit button instead of to another field.
    binding.otpEditText6.addTextChangedListener(OTPTextWatcher(nextEditText = null))

    // Both delegates are set once here, so results of verify and resend requests arrive at this
    // instance.
    forgotPasswordGateway.setOtpCodeDelegate(this)
    forgotPasswordGateway.setVerifyOtpDelegate(this)

    binding.forgotPasswordSubmitButton.setOnClickListener {
      verifyOtp()
    }
    binding.resendCode.setOnClickListener {
      resendCode()
    }
  }

  override fun onResume() {
    super.onResume()
    binding.progressSpinner.visibility = View.GONE
  }

  override fun onSuccess() {
    showEmailSent()
  }

  override fun onError() {
    showResendError()
  }

  override fun onOtpVerified() {
    spinnerDialog?.dismiss()
    val intent = Intent(this, ResetPasswordActivity::class.java)
    intent.putExtra("username", username)
    intent.putExtra("forgot_password_otp", otpCode)
    startActivity(intent)
  }

  override fun onVerifyOtpFailed() {
    spinnerDialog?.dismiss()
    AlertDialog.Builder(this)
        .setTitle(R.string.verify_otp_error_title)
        .setMessage(R.string.verify_otp_error)
        .setPositiveButton(R.string.ok, null)
        .show()
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
    // Cancelling here stops callbacks for this destroyed activity, which could no longer read its
    // binding.
    forgotPasswordGateway.cancelPendingRequests()
  }

  fun updateSubmitState() {
    val binding = this.binding
    val enabled = binding.otpEditText1.length() > 0 &&
        binding.otpEditText2.length() > 0 &&
        binding.otpEditText3.length() > 0 &&
        binding.otpEditText4.length() > 0 &&
        binding.otpEditText5.length() > 0 &&
        binding.otpEditText6.length() > 0
    binding.forgotPasswordSubmitButton.isEnabled = enabled
    // Hiding the keyboard once all fields are filled leaves the submit button visible.
    if (enabled) {
      val focusedView = currentFocus
      if (focusedView != null) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
      }
    }
  }

  override fun onSessionExpired() {
  }

  private inner class OTPTextWatcher(
    private val nextEditText: EditText?
  ) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // Focus moves only when the field reaches exactly one character. For example, typing "4"
      // into field 3 moves focus to field 4, while clearing a field gives length 0 and leaves
      // focus where it is.
      if (s.length == 1) {
        if (nextEditText != null) {
          nextEditText.requestFocus()
        } else {
          binding.forgotPasswordSubmitButton.requestFocus()
        }
      }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable) {
      updateSubmitState()
    }
  }

  private inner class OTPOnKeyListener(
    private val previousEditText: EditText?,
    private val currentEditText: EditText?
  ) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
      // On delete, a filled field is cleared first. If the field is already empty, the previous
      // field is cleared and focused: with field 3 empty, delete clears field 2 and moves to it.
      if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
        if (currentEditText!!.text.isNotEmpty()) {
          currentEditText.setText("")
        } else if (previousEditText != null) {
          previousEditText.setText("")
          previousEditText.requestFocus()
        }
      }
      // Returning false leaves the key event unconsumed, so the edit text's own handling still
      // runs.
      return false
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    super.onBackPressed()
    return super.onOptionsItemSelected(item)
  }

  private fun verifyOtp() {
    spinnerDialog = AlertDialog.Builder(this)
        .setView(R.layout.spinner_verify_otp)
        .show()
    val binding = this.binding
    // The code is built by joining the fields in order, so "1", "2", "3", "4", "5", "6" becomes
    // "123456". The button is enabled only when every field is non-empty, so no field contributes
    // an empty string here.
    val otpCodeBuilder = StringBuilder().apply {
      append(binding.otpEditText1.text.toString())
      append(binding.otpEditText2.text.toString())
      append(binding.otpEditText3.text.toString())
      append(binding.otpEditText4.text.toString())
      append(binding.otpEditText5.text.toString())
      append(binding.otpEditText6.text.toString())
    }
    otpCode = otpCodeBuilder.toString()
    // The verify URL comes from the inherited links provider, not from the intent extras.
    forgotPasswordGateway.verifyOtp(
        linksResourceProvider.links.verifyOTPLink!!.href,
        otpCode,
        username)
  }

  private fun resendCode() {
    spinnerDialog = AlertDialog.Builder(this)
        .setView(R.layout.spinner_resend_code)
        .show()
    // This repeats the first screen's request with the username it passed in; the result arrives
    // at onSuccess or onError.
    forgotPasswordGateway.requestOtp(recoverPasswordUrl, username)
  }

  private fun showEmailSent() {
    spinnerDialog?.dismiss()
    AlertDialog.Builder(this)
        .setTitle(R.string.email_sent)
        .setPositiveButton(R.string.ok, null)
        .show()
  }

  private fun showResendError() {
    spinnerDialog?.dismiss()
    AlertDialog.Builder(this)
        .setTitle(R.string.error_occurred)
        .setMessage(R.string.unable_to_resend_code)
        .setPositiveButton(R.string.ok, null)
        .show()
  }
}
