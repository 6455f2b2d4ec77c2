/*
 * Collects a new password twice, keeps Submit disabled until the requirements view accepts it and
 * the confirmation matches, then sends it with the username and code from the launching intent.
 * The request goes through the injected gateway. This screen makes itself the gateway's delegate
 * in onResume, so the outcome comes back to onSuccess or onError here. Success clears the task and
 * opens login, and an error shows a dialog. The spinner is shown for each request and hidden by
 * every outcome, and pending requests are cancelled when the screen is destroyed.
 */
package com.synozo.dep.digitalengagementplatform.recovery

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.LoginActivity
import com.synozo.dep.digitalengagementplatform.changepassword.PasswordRequirementsView
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError
import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper
import javax.inject.Inject

/**
 * Last step of password recovery: the member chooses a new password, which is sent with the
 * verified one-time code. Success returns to login, which then tells the member the password was
 * changed.
 */
class ResetPasswordActivity : DepAppCompatActivity(), ForgotPasswordDelegate {
  @Inject
  @JvmField
  var snackbarWrapper: DEPSnackbarWrapper? = null

  /**
   * Set by the inject call in onCreate; every later use goes through !!, so that call must run
   * before onResume or any click.
   */
  @Inject
  @JvmField
  var gateway: ForgotPasswordGateway? = null

  private lateinit var newPassword: EditText
  private lateinit var confirmPassword: EditText
  private lateinit var passwordRequirements: PasswordRequirementsView
  private lateinit var submitButton: Button
  private lateinit var progressSpinner: View

  /**
   * Both are read from the intent extras and are null when an extra is absent; they are passed to
   * the gateway unchanged.
   */
  private var username: String? = null
  private var otpCode: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as DepApplication).depApplicationComponent.inject(this)
    setContentView(R.layout.activity_reset_password)

    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white)))
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x)
    }

    // These extra keys must match the ones the screen that launches this one puts on its intent.
    username = intent.getStringExtra("username")
    otpCode = intent.getStringExtra("forgot_password_otp")

    newPassword = findViewById(R.id.reset_password_new_password)
    confirmPassword = findViewById(R.id.reset_password_confirm_password)
    passwordRequirements = findViewById(R.id.password_requirements)
    submitButton = findViewById(R.id.reset_password_submit_button)
    progressSpinner = findViewById(R.id.progress_spinner)

    val watcher = object : TextWatcher {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSubmitButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable?) {}
    }
    // One watcher on both fields, so editing either re-checks the pair.
    newPassword.addTextChangedListener(watcher)
    confirmPassword.addTextChangedListener(watcher)
    // Starts disabled because no text change has fired yet to run updateSubmitButton.
    submitButton.isEnabled = false
    submitButton.setOnClickListener { resetPassword() }
  }

  override fun onResume() {
    super.onResume()
    // Other recovery screens share the gateway, so this screen registers itself on every resume.
    gateway!!.setForgotPasswordDelegate(this)
    progressSpinner.visibility = View.GONE
  }

  /**
   * Submit is enabled when the new password meets every rule and the confirmation matches it.
   */
  private fun updateSubmitButton() {
    val password = newPassword.text.toString()
    val valid = passwordRequirements.isPasswordValid(password, true)
    // Example: "New#Cedar58" in both fields enables Submit if it passes the rules; changing one
    // character of the confirmation disables it again.
    submitButton.isEnabled = valid && password == confirmPassword.text.toString()
  }

  private fun resetPassword() {
    progressSpinner.visibility = View.VISIBLE
    // The endpoint is the recoverPasswordLink href from the loaded links; the !! throws if the
    // links lack it.
    gateway!!.resetPassword(
        linksResourceProvider.links.recoverPasswordLink!!.href,
        newPassword.text.toString(),
        otpCode,
        username)
  }

  override fun onSuccess() {
    progressSpinner.visibility = View.GONE
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra("change_password_forced", true)
    // NEW_TASK with CLEAR_TASK removes the recovery screens, so Back from login does not return to
    // them.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
  }

  /**
   * error is null when no body was parsed; the first error detail's message is shown otherwise.
   */
  override fun onError(error: ForgeRockError?) {
    progressSpinner.visibility = View.GONE
    // Example: an error whose errorDetail list is empty gives null from firstOrNull, so the
    // generic retry message is shown.
    val message = error?.errorDetail?.firstOrNull()?.message
        ?: getString(R.string.something_went_wrong_please_try_again)
    AlertDialog.Builder(this)
        .setTitle(R.string.error_occurred)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .show()
  }

  override fun onSessionExpired() {
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pending gateway requests are cancelled when this screen goes away.
    gateway!!.cancelPendingRequests()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Any menu item, including the close icon set in onCreate, is handled as Back.
    super.onBackPressed()
    return super.onOptionsItemSelected(item)
  }
}
