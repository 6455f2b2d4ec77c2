/*
 * Drives a screen where the user types a current and a new password and submits the change. The
 * current password must reach eight characters before the new-password field is enabled, and
 * PasswordRequirementsView decides whether the new password enables submit. Submitting shows a
 * spinner dialog and passes the href, both passwords, the username and the self-service token to
 * ChangePasswordGateway, which reports back through the ChangePasswordDelegate callbacks. The
 * CALLING_ACTIVITY intent extra picks the flow: after the settings flow succeeds, a dialog closes
 * the screen after two seconds, and otherwise the dashboard is loaded through DashboardGateway,
 * whose onSuccess or onError callback opens DashboardActivity or finishes.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.common.ActivityGatewayDelegate;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockErrorDetail;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardResponse;
import com.synozo.dep.digitalengagementplatform.network.Link;
import com.synozo.dep.digitalengagementplatform.utils.ActivityUtils;

import java.util.Objects;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class ChangePasswordActivity extends DepAppCompatActivity
    implements ChangePasswordDelegate, ActivityGatewayDelegate<DashboardResponse> {

  /**
   * The first two constants are compared against the CALLING_ACTIVITY extra to choose between the
   * settings and login layouts and behaviours.
   */
  private static final String SETTINGS_ACTIVITY = "SettingsActivity";
  private static final String LOGIN_ACTIVITY = "LoginActivity";
  private static final String CALLING_ACTIVITY = "CallingActivity";
  /**
   * Used only as the log tag in onChangePasswordSucceeded.
   */
  private static final String CHANGE_PASSWORD_ACTIVITY = "PasswordChangeSuccess";
  /**
   * Static, so every instance shares it; it schedules the delayed dismissAndFinish after a
   * settings-flow success.
   */
  private static final Handler handler2 = new Handler();

  @Inject ChangePasswordGateway changePasswordGateway;

  @Inject DashboardGateway dashboardGateway;

  @Inject TokenManager tokenManager;

  /**
   * Application context, used for color lookups in setSubmitButtonEnabled and for the dashboard
   * intent in onSuccess.
   */
  Context context;
  @BindView(R.id.change_password_title)
  TextView title;

  @BindView(R.id.change_password_description)
  TextView description;

  @BindView(R.id.change_password_submit_button)
  Button changePasswordButton;

  @BindView(R.id.change_password_current_password)
  TextInputEditText changePasswordCurrentPassword;

  @BindView(R.id.change_password_current_password_input_layout)
  TextInputLayout changePasswordCurrentPasswordInputLayout;

  @BindView(R.id.change_password_new_password)
  TextInputEditText changePasswordNewPassword;

  @BindView(R.id.change_password_new_password_input_layout)
  TextInputLayout changePasswordNewPasswordInputLayout;

  @BindView(R.id.password_requirements)
  PasswordRequirementsView passwordRequirementsView;

  @BindView(R.id.change_password_linear_layout)
  LinearLayout changedPasswordLinearLayout;

  @BindView(R.id.changing_password_warning)
  TextView passwordWarning;

  @BindView(R.id.change_password_cancel_button)
  Button cancelButton;

  @BindView(R.id.bottom_nav)
  BottomNavView bottomNav;

  AlertDialog progressDialog;
  AlertDialog successDialog;

  /**
   * Kept in step with the fields by the text watchers and the focus listener, and read at submit
   * time; changePasswordHref stays empty when the links carry no change-password link.
   */
  String currentPassword = "";
  String newPassword = "";
  String changePasswordHref = "";

  private int requestCode = -1;
  /**
   * Always this activity; dismissAndFinish finishes through it.
   */
  ChangePasswordActivity currentActivity;
  /**
   * Null when the extra is missing; a null value takes the non-login branch in onCreate, but
   * showBottomButtons then restores neither the cancel button nor the bottom nav.
   */
  String callingActivity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((DepApplication) getApplication())
        .getDepApplicationComponent()
        .inject(this);

    // Resolved once at creation; later link updates do not change the href used for the request.
    if (getLinksResourceProvider().getLinks().hasChangePasswordLink()) {
      changePasswordHref = getLinksResourceProvider().getLinks().getChangePasswordLink().getHref();
    }

    callingActivity = getIntent().getStringExtra(CALLING_ACTIVITY);

    // Both delegates are registered before any request is made, so gateway callbacks reach this
    // instance.
    changePasswordGateway.setDelegate(this);
    dashboardGateway.setDelegate(this);

    context = getApplicationContext();
    currentActivity = this;
    setContentView(R.layout.activity_change_password);
    // Binding must follow setContentView because it looks views up in the inflated layout, and
    // bindListeners needs the bound fields.
    ButterKnife.bind(this);
    bindListeners();
    // The new-password field and submit start disabled; the current-password watcher enables the
    // field once that password passes seven characters.
    changePasswordNewPassword.setEnabled(false);
    changePasswordButton.setEnabled(false);

    ActionBar actionBar = getSupportActionBar();
    // Login flow: no action bar, bottom nav or warning, the button reads "update password" and
    // cancel is shown.
    if (callingActivity != null && callingActivity.equals(LOGIN_ACTIVITY)) {
      if (actionBar != null) {
        actionBar.hide();
      }
      bottomNav.setVisibility(View.GONE);
      passwordWarning.setVisibility(View.GONE);
      changePasswordButton.setText(getString(R.string.update_password));
      cancelButton.setVisibility(View.VISIBLE);
    } else {
      // The view changes in this branch run only when an action bar exists.
      if (actionBar != null) {
        actionBar.setTitle(getResources().getString(R.string.change_password));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
        title.setVisibility(View.GONE);
        description.setVisibility(View.GONE);
        passwordWarning.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
      }
    }

    // Sets the initial layout, because the listener below reports only later changes in keyboard
    // visibility.
    if (KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(this)) {
      hideBottomButtons();
    } else {
      showBottomButtons();
    }

    KeyboardVisibilityEvent.setEventListener(this, this::updateLayoutForKeyboard);
  }

  private void updateLayoutForKeyboard(boolean visible) {
    if (visible) {
      hideBottomButtons();
    } else {
      showBottomButtons();
    }
  }

  /**
   * Restores the per-flow views and gives the submit button 24dp side margins with the primary
   * background; only the exact LOGIN_ACTIVITY or SETTINGS_ACTIVITY extra restores anything.
   */
  private void showBottomButtons() {
    if (callingActivity != null && callingActivity.equals(LOGIN_ACTIVITY)) {
      cancelButton.setVisibility(View.VISIBLE);
    }
    if (callingActivity != null && callingActivity.equals(SETTINGS_ACTIVITY)) {
      bottomNav.setVisibility(View.VISIBLE);
      passwordWarning.setVisibility(View.VISIBLE);
    }

    LinearLayout.LayoutParams activeColumnLayoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    activeColumnLayoutParams.setMargins(
            ActivityUtils.dpToPx(this, 24), ActivityUtils.dpToPx(this, 0), ActivityUtils.dpToPx(this, 24), ActivityUtils.dpToPx(this, 0));
    changePasswordButton.setLayoutParams(activeColumnLayoutParams);
    changePasswordButton.setBackground(
        getDrawable(R.drawable.primary_action_button_background));
  }

  /**
   * With the keyboard up the submit button becomes a full-width, 44dp-high bar with no margins and
   * the sticky background, and the nav, warning and cancel views are hidden.
   */
  private void hideBottomButtons() {
    bottomNav.setVisibility(View.GONE);
    passwordWarning.setVisibility(View.GONE);


    LinearLayout.LayoutParams activeColumnLayoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtils.dpToPx(this, 44));
    activeColumnLayoutParams.setMargins(
        0,0,0,0);
    changePasswordButton.setLayoutParams(activeColumnLayoutParams);
    changePasswordButton.setBackground(
        getDrawable(R.drawable.sticky_action_button_background));
    cancelButton.setVisibility(View.GONE);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Every menu item, including the home-up arrow set in onCreate, acts as back.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    onBackPressed();
    return true;
  }

  private void bindListeners() {
    changePasswordCurrentPassword.addTextChangedListener(createCurrentPasswordWatcher());
    changePasswordCurrentPassword.setOnEditorActionListener(createCurrentPasswordEditorListener());
    changePasswordNewPassword.addTextChangedListener(createNewPasswordWatcher());
    changePasswordNewPassword.setOnEditorActionListener(createNewPasswordEditorListener());
    changePasswordNewPassword.setOnFocusChangeListener(createNewPasswordFocusListener());
    changePasswordButton.setOnClickListener(createSubmitClickListener());
    cancelButton.setOnClickListener(createCancelClickListener());
  }

  private TextWatcher createCurrentPasswordWatcher() {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        int inputSize = s.length();

        // Length 8 or more enables the new-password field; 7 or fewer disables it and submit.
        // Enabling the field does not re-enable submit, which waits for the next new-password edit
        // or the focus listener.
        if (inputSize > 7) {
          changePasswordNewPassword.setEnabled(true);
        } else {
          changePasswordNewPassword.setEnabled(false);
          changePasswordButton.setEnabled(false);
          // Repeats the setEnabled above and also applies the disabled colors.
          setSubmitButtonEnabled(false);
        }

        // Stored on every change, even when too short, so submit always sends what is typed.
        currentPassword = s.toString();
      }

      @Override
      public void afterTextChanged(Editable s) {}
    };
  }

  /**
   * Enabled means a darkBlue background with white text, disabled means primaryDisabled with
   * darkBlue text. The color replaces the drawable set by show/hideBottomButtons until the next
   * keyboard change sets the drawable again.
   */
  private void setSubmitButtonEnabled(boolean enabled) {
    changePasswordButton.setEnabled(enabled);
    if (enabled) {
      changePasswordButton.setBackgroundColor(ContextCompat.getColor(context, R.color.darkBlue));
      changePasswordButton.setTextColor(ContextCompat.getColor(context, R.color.white));
    } else {
      changePasswordButton.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryDisabled));
      changePasswordButton.setTextColor(ContextCompat.getColor(context, R.color.darkBlue));
    }
  }

  private TextView.OnEditorActionListener createCurrentPasswordEditorListener() {
    return this::onCurrentPasswordEditorAction;
  }

  // Consumes the "next" action while the current password is too short.
  private boolean onCurrentPasswordEditorAction(TextView textView, int id, KeyEvent keyEvent) {
    if (id == EditorInfo.IME_ACTION_NEXT) {
      int inputSize = changePasswordCurrentPassword.getText().length();
      // Returns true for lengths 0 to 7, so the action is consumed and focus stays on the current
      // password.
      return inputSize <= 7;
    } else {
      return false;
    }
  }

  private TextWatcher createNewPasswordWatcher() {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        newPassword = s.toString();

        // Any non-empty text is validated on each keystroke and decides submit; clearing the field
        // only resets the rule icons and leaves submit as it was.
        if (newPassword.length() >= 1) {
          boolean isValid =
              passwordRequirementsView.isPasswordValid(s.toString(), true);
          setSubmitButtonEnabled(isValid);
        } else {
          passwordRequirementsView.resetRuleIcons();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {}
    };
  }

  private TextView.OnEditorActionListener createNewPasswordEditorListener() {
    return this::onNewPasswordEditorAction;
  }

  // Consumes the "done" action while the new password does not meet the requirements.
  private boolean onNewPasswordEditorAction(TextView textView, int id, KeyEvent keyEvent) {
    boolean handled = false;
    // Returning true consumes "done" so the keyboard stays open; this check passes false to
    // isPasswordValid, while the watchers pass true.
    if (id == EditorInfo.IME_ACTION_DONE) {
      String password = changePasswordNewPassword.getText().toString();
      if (!passwordRequirementsView.isPasswordValid(password, false)) {
        handled = true;
      }
    }
    return handled;
  }

  private View.OnFocusChangeListener createNewPasswordFocusListener() {
    return this::onNewPasswordFocusChanged;
  }

  /**
   * On focus the requirements panel is shown. On blur it is hidden only for a valid, non-empty
   * password, and an empty field keeps the panel and resets its icons.
   */
  private void onNewPasswordFocusChanged(View v, boolean hasFocus) {
    newPassword = changePasswordNewPassword.getText().toString();
    if (newPassword.length() >= 1) {
      boolean isValid =
          passwordRequirementsView.isPasswordValid(newPassword, hasFocus);
      if (hasFocus) {
        passwordRequirementsView.getPasswordRequirementLinearLayout().setVisibility(View.VISIBLE);
      } else {
        if (isValid) {
          passwordRequirementsView.getPasswordRequirementLinearLayout().setVisibility(View.GONE);
        }
      }
    } else {
      if (hasFocus) {
        passwordRequirementsView.getPasswordRequirementLinearLayout().setVisibility(View.VISIBLE);
      }
      passwordRequirementsView.resetRuleIcons();
    }
  }

  private View.OnClickListener createSubmitClickListener() {
    return this::onSubmitClicked;
  }

  private void onSubmitClicked(View v) {
    submitPasswordChange(v);
  }

  /**
   * The spinner layout depends on the flow; the dialog stays open until a delegate callback
   * dismisses it.
   */
  private void submitPasswordChange(View verifyBinding) {
    if (callingActivity != null && callingActivity.equals(SETTINGS_ACTIVITY)) {
      progressDialog =
          new AlertDialog.Builder(this).setView(R.layout.spinner_password_change).show();
    } else {
      progressDialog =
          new AlertDialog.Builder(this).setView(R.layout.spinner_password_update).show();
    }
    Link selfServiceTokenLink = getLinksResourceProvider().getLinks().getSelfServiceTokenLink();
    // requireNonNull throws NullPointerException when the links have no self-service token link,
    // so this path needs that link.
    String selfServiceToken = Objects.requireNonNull(selfServiceTokenLink).getHref();

    String username = ((DepApplication) getApplication()).getCurrentUsername();

    // The request is sent only when both the token href and the current username are non-null;
    // otherwise a generic failure snackbar is shown.
    if (selfServiceToken != null && username != null) {
      changePasswordGateway.changePassword(
              changePasswordHref, newPassword, currentPassword, username, selfServiceToken);
    } else {
      showErrorSnackbar(getString(R.string.change_password_unsuccessful));
    }
  }

  private void showErrorSnackbar(String message) {
    // 6000 is passed to Snackbar.make as a custom duration in milliseconds; up to five text lines
    // let long messages show without truncation.
    int snackbarCommonDuration = 6000;
    Snackbar resultSnackbar = Snackbar.make(changedPasswordLinearLayout, message, snackbarCommonDuration);
    TextView textView = resultSnackbar.getView().findViewById(R.id.snackbar_text);
    if (textView != null) {
      textView.setMaxLines(5);
    }
    resultSnackbar.show();
  }

  private View.OnClickListener createCancelClickListener() {
    return this::onCancelClicked;
  }

  private void onCancelClicked(View v) {
    navigateToLogin(v);
  }

  /**
   * Starts LoginActivity without finishing this activity; the view argument is unused.
   */
  private void navigateToLogin(View view) {
    Intent intent = new Intent(this, LoginActivity.class);
    startActivity(intent);
  }

  @Override
  public void onChangePasswordSucceeded() {
    Log.d(CHANGE_PASSWORD_ACTIVITY, "Change Password Success");

    if (null != progressDialog) {
      progressDialog.dismiss();
    }

    // Settings flow: show the success dialog and finish after 2000 ms. Other flows load the
    // dashboard, and when no home link exists nothing further happens after the spinner closes.
    if (callingActivity != null && callingActivity.equals(SETTINGS_ACTIVITY)) {
      successDialog =
          new AlertDialog.Builder(this).setView(R.layout.password_successful).show();
      handler2.postDelayed(this::dismissAndFinish, 2000);
    } else {
      if (getLinksResourceProvider().getLinks().hasHomeLink()) {
        dashboardGateway.loadDashboard(getLinksResourceProvider().getLinks().getHomeLink().getHref());
      }
    }
  }

  /**
   * Runs from handler2 on the posted delay.
   */
  private void dismissAndFinish() {
    if (null != successDialog) {
      successDialog.dismiss();
    }
    currentActivity.finish();
  }

  @Override
  public void onChangePasswordFailed(ForgeRockError error) {
    if (null != progressDialog) {
      progressDialog.dismiss();
    }
    // A null error shows the default server-error snackbar. Otherwise each detail is mapped to a
    // message, and a later detail for the same field replaces the earlier error text.
    if (error != null) {
      for (ForgeRockErrorDetail errorDetail : error.getErrorDetail()) {
        showFieldError(errorDetail);
      }
    } else {
      ActivityUtils.showSnackbar(
              this, changedPasswordLinearLayout, getString(R.string.default_server_error), false);
    }
  }

  private void showFieldError(ForgeRockErrorDetail errorDetail) {
    // A switch on a null String throws NullPointerException, so each detail must carry a code.
    String errorCode = errorDetail.getCode();
    switch (errorCode) {
      case "INVALID_CREDENTIALS":
        {
          changePasswordCurrentPasswordInputLayout.setError(
                  getString(R.string.incorrect_password));
          break;
        }
      case "AT_LEAST_X_CHARACTER_TYPES":
        {
          changePasswordNewPasswordInputLayout.setError(getString(R.string.password_char_types));
          break;
        }
      case "CHARS_NOT_ALLOWED":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_characters_special_allowed));
          break;
        }
      case "BLACKLISTED_TERMS":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_contains_blacklisted_terms));
          break;
        }
      case "CANNOT_CONTAIN_OTHERS":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_contains_user_info));
          break;
        }
      case "MONTH_ABBREVIATIONS":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_month_abbreviations));
          break;
        }
      // These three codes share one message.
      case "CONSECUTIVE_DIGITS_NOT_ALLOWED":
      case "REPEATED_CHARS_NOT_ALLOWED":
      case "SEQ_CHARS_NOT_ALLOWED":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_repeating_numbers));
          break;
        }
      case "MIN_LENGTH":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_min_len_error));
          break;
        }
        case "MAX_LENGTH":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_max_len_message));
          break;
        }
        case "WEEK_DAY_ABBREVIATIONS":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.password_weekday_abbreviations));
          break;
        }
      case "IS_NEW":
        {
          changePasswordNewPasswordInputLayout.setError(
                  getString(R.string.passwordapierrors_WBSM0026));
          break;
        }
      // Unmatched codes each show the generic failure snackbar instead of a field error.
      default:
        {
          showErrorSnackbar(getString(R.string.change_password_unsuccessful));
          break;
        }
    }
  }

  @Override
  public void onSuccess(DashboardResponse dashboardResponse) {
    // Hides the progress spinner view, then updates the shared links from the response before
    // starting the next screen.
    findViewById(R.id.progress_spinner).setVisibility(View.GONE);
    getLinksResourceProvider().updateLinks(this, dashboardResponse.getLinks().getLinks());
    // DashboardActivity receives the response through this static field, not through the intent,
    // so the field must be set before the activity starts.
    DashboardActivity.dashboardResponse = dashboardResponse;
    Intent intent = new Intent(context, DashboardActivity.class);
    // The extra holds this class's canonical name, not one of the constants above.
    intent.putExtra(CALLING_ACTIVITY, ChangePasswordActivity.class.getCanonicalName());
    startActivity(intent);
  }

  @Override
  public void onError(Throwable t) {
    // A failed dashboard load simply closes this screen.
    finish();
  }
}
