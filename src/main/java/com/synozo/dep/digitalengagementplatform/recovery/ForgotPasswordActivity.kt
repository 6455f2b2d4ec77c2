/*
 * Collects a username and asks the injected gateway to send a one-time code for password recovery,
 * then opens the code-entry screen once the gateway reports success. The two URLs arrive as intent
 * extras and are passed on unchanged, either to the gateway or to the next activity. Gateway
 * results come back through the OTPCodeDelegate callbacks. A progress spinner is shown on submit
 * and hidden on resume, success or error. A shared active flag keeps the error dialog from
 * appearing while the activity is stopped.
 */
package com.synozo.dep.digitalengagementplatform.recovery

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgotPasswordBinding
import com.synozo.dep.digitalengagementplatform.utils.ActivityUtils
import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper
import javax.inject.Inject

class ForgotPasswordActivity : DepAppCompatActivity(), OTPCodeDelegate {
  @Inject
  @JvmField
  var snackbarWrapper: DEPSnackbarWrapper? = null

  @Inject
  @JvmField
  var gateway: ForgotPasswordGateway? = null

  lateinit var binding: ActivityForgotPasswordBinding

  private var recoverPasswordUrl: String? = null
  private var forgotUsernameUrl: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as DepApplication).depApplicationComponent.inject(this)
    binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white)))
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x)
    }

    // If an extra is missing, the field stays null and is forwarded as null.
    recoverPasswordUrl = intent.getStringExtra("recover_password_url")
    forgotUsernameUrl = intent.getStringExtra("forgot_username_url")

    // The username field is a composite view, so the watcher goes on its inner edit text; every
    // keystroke then re-evaluates the submit button.
    binding.forgotPasswordUsername
        .findViewById<AppCompatEditText>(
            com.synozo.dep.digitalengagementplatform.R.id.form_field_text_input_edit_text)
        .addTextChangedListener(object : TextWatcher {

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitButton()
          }

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
          override fun afterTextChanged(s: Editable?) {}
        })

    initButtons(
        binding.forgotPasswordSubmitButton,
        binding.forgotUsernameButton
    )

    binding.forgotPasswordSubmitButton.setOnClickListener {
      submitForgotPassword()
    }
    binding.forgotUsernameButton.setOnClickListener {
      openForgotUsername()
    }
  }

  private fun updateSubmitButton() {
    // The button is enabled only from two characters up: "a" leaves it disabled and "ab" enables
    // it. This runs only after the text first changes, so the starting state comes from the
    // layout.
    binding.forgotPasswordSubmitButton.isEnabled = binding.forgotPasswordUsername.text.length >= 2
  }

  fun openForgotUsername() {
    ActivityUtils.prepareForNavigation(this)
    val intent = Intent(this, ForgotUsernameActivity::class.java)
    intent.putExtra("forgot_username_url", forgotUsernameUrl)
    startActivity(intent)
  }

  fun submitForgotPassword() {
    binding.progressSpinner.visibility = View.VISIBLE
    // This only starts the request; the spinner stays visible until onSuccess, onError or the next
    // onResume hides it.
    gateway!!.requestOtp(recoverPasswordUrl, binding.forgotPasswordUsername.text)
  }

  override fun onResume() {
    super.onResume()
    active = true
    binding.progressSpinner.visibility = View.GONE
    // Registering on each resume, rather than once in onCreate, makes this activity the delegate
    // again whenever it returns to the foreground.
    gateway!!.setOtpCodeDelegate(this)
  }

  override fun onStop() {
    super.onStop()
    active = false
  }

  override fun onSuccess() {
    binding.progressSpinner.visibility = View.GONE
    val intent = Intent(this, ForgotPasswordOTPActivity::class.java)
    intent.putExtra("recover_password_url", recoverPasswordUrl)
    intent.putExtra("username", binding.forgotPasswordUsername.text)
    startActivity(intent)
  }

  override fun onError() {
    showResendError()
  }

  override fun onSessionExpired() {
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Any menu item, not only the close icon, navigates back before the normal handling runs.
    super.onBackPressed()
    return super.onOptionsItemSelected(item)
  }

  private fun showResendError() {
    binding.progressSpinner.visibility = View.GONE
    // While stopped, the error only hides the spinner and no dialog is shown.
    if (active) {
      AlertDialog.Builder(this)
          .setTitle(R.string.error_occurred)
          .setMessage(R.string.unable_to_resend_code)
          .setPositiveButton(R.string.ok, null)
          .show()
    }
  }

  /**
   * The flag is shared by all instances, so it reflects whichever instance was last resumed or
   * stopped.
   */
  companion object {
    // True while the activity is between onResume and onStop.
    var active: Boolean = false
      private set
  }
}
