/*
 * Shows the "check your email" screen that follows registration, and changes its title, button
 * label and body text according to the CallingActivity extra (LoginActivity, ForgotUsername or
 * neither). Resending goes to ForgotUsernameGateway.sendRecovery with method-reference callbacks
 * in the ForgotUsername case. Otherwise it goes to RegistrationGateway.resendEmail, which reports
 * back through this class's ResendEmailDelegate methods. The static isResumed flag, set in
 * onResume and cleared in onStop, controls whether result dialogs are shown. Back, close and
 * continue all return to LoginActivity.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.databinding.ActionBarRegistrationBinding;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityLinkPlanConfirmationBinding;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationGateway;
import com.synozo.dep.digitalengagementplatform.registration.ResendEmailDelegate;

import java.util.List;

import javax.inject.Inject;

public class RegistrationConfirmationActivity extends DepAppCompatActivity
        implements ResendEmailDelegate {
    private String username;
    ActivityLinkPlanConfirmationBinding binding;
    private ActionBarRegistrationBinding actionBarBinding;
    @Inject
    RegistrationGateway registrationGateway;
    @Inject
    ForgotUsernameGateway forgotUsernameGateway;
    private String resendEmailUrl;
    private String callingActivity;
    private AlertDialog progressDialog;

    /**
     * Static, so it is shared by every instance of this activity. Result dialogs appear only while
     * it is true.
     */
    static boolean isResumed;
    private String linkPlanEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DepApplication) getApplication()).getDepApplicationComponent().inject(this);
        binding = ActivityLinkPlanConfirmationBinding.inflate(getLayoutInflater());
        actionBarBinding = ActionBarRegistrationBinding.inflate(
                getLayoutInflater());

        setContentView(binding.getRoot());
        binding.checkEmailButton.setOnClickListener(RegistrationConfirmationActivity.this::onOpenEmailClicked);
        binding.continueToLogin.setOnClickListener(RegistrationConfirmationActivity.this::onLoginClicked);
        binding.resendText.setOnClickListener(RegistrationConfirmationActivity.this::onResendClicked);
        // The address used both in the ForgotUsername body text and as the recipient for resending
        // username recovery.
        linkPlanEmail = getIntent().getStringExtra("linkPlanEmail");
        callingActivity = getIntent().getStringExtra("CallingActivity");

        username = getIntent().getStringExtra("username");

        // Read once, when the screen is created. The non-ForgotUsername resend path uses this
        // stored value.
        resendEmailUrl = getLinksResourceProvider().getLinks().getResendEmailLink().getHref();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            // Must run after callingActivity is read above, because the title depends on it.
            updateActionBarTitle();
            actionBar.setCustomView(actionBarBinding.getRoot());
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x);
        }
        if (callingActivity != null) {
            if (callingActivity.equals("LoginActivity")) {
                binding.continueToLogin.setText(R.string.log_in);
                binding.verifyEmailText.setText(R.string.verify_email_body_no_email);
            } else if (callingActivity.equals("ForgotUsername")) {
                binding.continueToLogin.setText(R.string.log_in);
                binding.checkYourEmailTitle.setText(getString(R.string.forgot_username_check_your_email));
                // The address is HTML-escaped before it is wrapped in bold, so Html.fromHtml shows
                // it as literal text. It then replaces the "(EMAIL)" placeholder in the body
                // string.
                String email = "<b>" + (linkPlanEmail != null ? TextUtils.htmlEncode(linkPlanEmail) : null) + "</b>";
                String forgotUserName = getString(R.string.forgot_username_confirmation_body);
                forgotUserName = forgotUserName.replace("(EMAIL)",
                        email);
                binding.verifyEmailText.setText(Html.fromHtml(forgotUserName));
            }
        }

        // Makes onSuccess and onError of this activity receive the results of
        // registrationGateway.resendEmail.
        registrationGateway.setResendEmailDelegate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void onOpenEmailClicked(final View v) {
        openEmailClient();
    }

    private void onLoginClicked(final View v) {
        goToLogin();
    }

    private void onResendClicked(final View v) {
        resendEmail();
    }

    private void onResendSucceeded() {
        onEmailSent();
    }

    private void showErrorDialog(int errorTextId) {
        // Closes the sending spinner started by resendEmail before a result dialog replaces it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isResumed) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error_occurred)
                    .setMessage(errorTextId)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    private void showEmailSentDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isResumed) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.email_sent)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }

    }

    private void updateActionBarTitle() {
        // Shows "step 3 of 3" by default. For LoginActivity or ForgotUsername callers the text is
        // blanked instead.
        actionBarBinding.actionBarText.setText(R.string.step_3_of_3);
        if (callingActivity != null) {
            if (callingActivity.equals("LoginActivity") || callingActivity.equals("ForgotUsername")) {
                actionBarBinding.actionBarText.setText("");
            }
        }

    }

    public void openEmailOrWarn(boolean canOpenMail) {
        if (canOpenMail) {
            // Launches the device's email app at its main screen, not a compose screen.
            // FLAG_ACTIVITY_NEW_TASK lets it run in its own task.
            Intent mailIntent = new Intent(Intent.ACTION_MAIN);
            mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL);
            mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mailIntent);
        } else {
            Snackbar snack = Snackbar.make(binding.mainView, getString(R.string.no_email_client), Snackbar.LENGTH_LONG);
            TextView snackbarText = (TextView) snack.getView().findViewById(R.id.snackbar_text);
            if (snackbarText != null) {
                snackbarText.setMaxLines(5);
            }
            snack.show();
        }
    }

    public void openEmailClient() {
        openEmailOrWarn(isEmailClientAvailable(this));
    }

    @Override
    public void onError(Throwable e) {
        showErrorDialog(R.string.resend_email_failure);
    }

    @Override
    public void onSuccess() {
        showEmailSentDialog();
    }

    public void onUsernameSendFailed(Throwable e) {
        showErrorDialog(R.string.unable_send_username);
    }

    public void onEmailSent() {
        showEmailSentDialog();
    }

    /**
     * Asks the package manager whether any activity handles ACTION_MAIN with CATEGORY_APP_EMAIL.
     * The answer is false for a null context or when no such app exists.
     */
    public boolean isEmailClientAvailable(Context ctx) {
        if (ctx == null) {
            return false;
        }
        final Intent emailIntent = new Intent(Intent.ACTION_MAIN);
        emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL);
        final List<ResolveInfo> emailApps = ctx.getPackageManager().queryIntentActivities(
                emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return !emailApps.isEmpty();
    }

    public void resendEmail() {
        // The spinner is shown before either request is sent. A success or error dialog dismisses
        // it later.
        progressDialog = new AlertDialog.Builder(this)
                .setView(R.layout.spinner_send_email)
                .show();
        if (callingActivity != null && callingActivity.equals("ForgotUsername")) {

            // If no username-recovery link is available, nothing is sent.
            if (getLinksResourceProvider().getLinks().getUsernameRecoveryLink() != null) {

                forgotUsernameGateway.sendRecovery(
                        getLinksResourceProvider().getLinks().getUsernameRecoveryLink().getHref(),
                        linkPlanEmail,
                        this::onResendSucceeded,
                        this::onUsernameSendFailed);
            }

        } else {
            registrationGateway.resendEmail(resendEmailUrl, username);
        }
    }

    public void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // With CLEAR_TOP, an existing LoginActivity in the task is brought forward and the
        // activities above it are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the close indicator, leads to login rather than back to the
        // previous step.
        goToLogin();
        return true;
    }

    @Override
    public void onBackPressed() {
        goToLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResumed = false;
    }
}
