/*
 * Screen where the user requests username recovery by email. onCreate injects the gateway,
 * inflates the binding and reads the recovery link from the links provider. If the screen was
 * opened from VerifyMembershipActivity, it swaps in the already-registered texts. Typing re-checks
 * the address and enables submit only for a valid email. Submitting shows the loading view and
 * calls ForgotUsernameGateway. On success it opens the confirmation screen. On failure it hides
 * the loading view and shows a dialog whose OK returns to a fresh login task.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgotUsernameBinding;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipActivity;

import com.dynatrace.android.callback.Callback;

public class ForgotUsernameActivity extends DepAppCompatActivity {

  /**
   * Package-visible so ForgotUsernameActivity_MembersInjector can assign it. It is filled by the
   * inject call in onCreate.
   */
  ForgotUsernameGateway gateway;
  public String recoveryLink;
  private ActivityForgotUsernameBinding binding;
  /**
   * Copied from the "CallingActivity" extra and may be null when the launcher did not set it.
   */
  private String callingActivity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // In every lifecycle override, the Callback call runs before the super call; keep that order.
    Callback.onCreate(this);
    super.onCreate(savedInstanceState);
    ((DepApplication) getApplication()).getDepApplicationComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_username);
    ActionBar actionbar = getSupportActionBar();
    if (actionbar != null) {
      actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
      actionbar.setDisplayHomeAsUpEnabled(true);
      actionbar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x);
    }

    recoveryLink = getLinksResourceProvider().getLinks().getUsernameRecoveryLink().getHref();

    Intent holderActivity = getIntent();
    callingActivity = holderActivity.getStringExtra("CallingActivity");
    // The extra is compared case-insensitively with the canonical class name. A null or different
    // value keeps the layout's default texts.
    if (callingActivity != null
        && callingActivity.equalsIgnoreCase(VerifyMembershipActivity.class.getCanonicalName())) {
      binding.descriptionText.setText(R.string.already_registered_text);
      binding.titleText.setText(R.string.already_registered_title);
    }
    binding.submitButton.setOnClickListener(view -> handleSubmitClick(this, view));
    binding.usernameInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            updateSubmitButton(s.toString().trim());
          }
        });
  }

  public void updateSubmitButton(String email) {
    boolean shouldEnableSubmit = email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    binding.submitButton.setEnabled(shouldEnableSubmit);
  }

  // Wraps the submit click in the instrumentation enter/exit callbacks.
  private static void handleSubmitClick(ForgotUsernameActivity activity, View view) {
    // The finally keeps Callback.onClick_ENTER and Callback.onClick_EXIT paired even when
    // onSubmitClicked throws.
    Callback.onClick_ENTER(view);
    try {
      activity.onSubmitClicked(view);
    } finally {
      Callback.onClick_EXIT();
    }
  }

  private void onSubmitClicked(View view) {
    sendUsernameRequest();
  }

  public void sendUsernameRequest() {
    // The loading view stays visible until onSendSuccess or showSendError hides it.
    binding.loadingView.setVisibility(View.VISIBLE);
    // The raw text of the field is sent, and the gateway calls back on the main thread.
    gateway.sendRecovery(
        recoveryLink,
        binding.usernameInput.getText().toString(),
        this::onSendSuccess,
        this::showSendError);
  }

  private void onSendSuccess() {
    navigateToConfirmation();
  }

  /**
   * The Throwable is ignored, so HTTP and network failures show the same dialog.
   */
  private void showSendError(Throwable error) {
    binding.loadingView.setVisibility(View.GONE);
    showErrorDialog(getString(R.string.unable_to_send), getString(R.string.forgot_username_error));
  }

  private void navigateToConfirmation() {
    binding.loadingView.setVisibility(View.GONE);
    Intent registrationConfirmationIntent =
        new Intent(this, RegistrationConfirmationActivity.class);
    // These extras tell the confirmation screen the source and the address. This activity is not
    // finished, so Back returns here.
    registrationConfirmationIntent.putExtra("CallingActivity", "ForgotUsername");
    registrationConfirmationIntent.putExtra(
        "linkPlanEmail", binding.usernameInput.getText().toString());
    startActivity(registrationConfirmationIntent);
  }

  private void showErrorDialog(String title, String message) {
    new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ok, this::onErrorDialogOk)
        .show();
  }

  private void onErrorDialogOk(DialogInterface dialogInterface, int i) {
    Intent loginIntent = new Intent(this, LoginActivity.class);
    // NEW_TASK combined with CLEAR_TASK removes this screen and the rest of its task, leaving
    // login as the only screen.
    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(loginIntent);
  }

  @Override
  protected void onDestroy() {
    Callback.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Callback.onOptionsItemSelected_ENTER(item);
    try {
      // Any menu item, not only Up, triggers onBackPressed before the default handling.
      super.onBackPressed();
      return super.onOptionsItemSelected(item);
    } finally {
      Callback.onOptionsItemSelected_EXIT();
    }
  }

  @Override
  protected void onPause() {
    Callback.onPause(this);
    super.onPause();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override
  protected void onPostResume() {
    Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override
  protected void onRestart() {
    Callback.onRestart(this);
    super.onRestart();
  }

  @Override
  protected void onResume() {
    Callback.onResume(this);
    super.onResume();
  }

  @Override
  protected void onStart() {
    Callback.onStart(this);
    super.onStart();
  }

  @Override
  protected void onStop() {
    Callback.onStop(this);
    super.onStop();
  }

  /**
   * Session expiry is deliberately ignored on this screen.
   */
  @Override
  public void onSessionExpired() {}
}
