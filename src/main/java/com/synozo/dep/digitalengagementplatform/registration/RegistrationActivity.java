/*
 * onCreate injects the gateways, reads the member details from the intent, installs a custom
 * action bar, and wires three text watchers and two focus listeners. onResume registers this
 * activity and two anonymous delegates with the gateways. Typing reruns the local checks and
 * recomputes whether Register is enabled. Leaving the username or password field starts a server
 * check: failure sets that field's error, and success recomputes the button. register builds a
 * UserRegistrationObject from the fields and the intent extras, and the RegistrationDelegate
 * callbacks either open RegistrationConfirmationActivity or show a snackbar.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.snackbar.Snackbar;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockErrorDetail;
import com.synozo.dep.digitalengagementplatform.databinding.ActionBarRegistrationBinding;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityRegistrationBinding;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipGateway;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseActivity;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Registration form, reached from the link-plan step with the member's name, date of birth,
 * subscriber ID and accepted terms-of-use version. The username and password are checked with the
 * server when their field loses focus; register sends the whole form and moves on to the
 * check-your-email screen.
 */
public class RegistrationActivity extends DepAppCompatActivity implements RegistrationDelegate {

    @Inject
    RegistrationGateway registrationGateway;
    @Inject
    RegistrationFormValidator registrationFormValidator;
    @Inject
    VerifyMembershipGateway verifyMembershipGateway;
    @Inject
    ValidatePasswordGateway validatePasswordGateway;
    @Inject
    ValidateUserNameGateway validateUserNameGateway;

    private ActivityRegistrationBinding binding;
    /**
     * These five are read from the intent once in onCreate and sent unchanged in register. Each is
     * null if the caller left that extra out.
     */
    private String givenName;
    private String sn;
    private String dob;
    private String subId;
    private String touVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DepApplication) getApplication()).getDepApplicationComponent().inject(this);
        binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        // Inflated every time, but attached as the custom view only when an action bar exists.
        ActionBarRegistrationBinding actionBarBinding = ActionBarRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        givenName = getIntent().getStringExtra("given_name");
        sn = getIntent().getStringExtra("sn");
        dob = getIntent().getStringExtra("dob");
        subId = getIntent().getStringExtra("sub_id");
        touVersion = getIntent().getStringExtra("tou_version");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            actionBarBinding.actionBarText.setText(R.string.step_2_of_3);
            actionBar.setCustomView(actionBarBinding.getRoot());
            // setDisplayOptions replaces every display flag, so only the custom step text shows
            // and the title is hidden. The next call adds Up back.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x);
        }

        initButtons(binding.registerButton, new Button(this));
        // Stays disabled until updateRegisterButton finds the whole form complete.
        binding.registerButton.setEnabled(false);
        binding.registerButton.setOnClickListener(view -> register());

        binding.registrationUsername.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears an error left by the last server check as soon as the member edits the
                // field, then reruns the local username rules.
                binding.registrationUsername.setError(null);
                binding.usernameRequirements.validateUsername(s.toString(), true);
                updateRegisterButton();
            }
        });
        binding.registrationPassword.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.registrationPassword.setError(null);
                // The return value is not used here; updateRegisterButton repeats this check when
                // deciding the button state.
                binding.passwordRequirements.isPasswordValid(s.toString(), true);
                updateRegisterButton();
            }
        });
        binding.registrationEmail.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Email has no server check, so only the button state is recomputed.
                updateRegisterButton();
            }
        });
        // The server checks run on focus loss rather than on each keystroke, so each visit to a
        // field makes at most one request.
        binding.registrationUsername.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                checkUserName();
            }
        });
        binding.registrationPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                checkPassword();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The gateways are shared with other screens, so the delegates are set again on every
        // resume.
        registrationGateway.setDelegate(this);
        // A success only recomputes the button, because the local checks already passed before the
        // request. An error keeps the server's message on the field until the member types again
        // and the text watcher clears it.
        validateUserNameGateway.setDelegate(new ValidateUserNameDelegate() {
            @Override
            public void onSuccess() {
                updateRegisterButton();
            }

            @Override
            public void onError(ForgeRockError error) {
                binding.registrationUsername.setError(errorMessage(error));
            }
        });
        validatePasswordGateway.setDelegate(new ValidatePasswordDelegate() {
            @Override
            public void onSuccess() {
                updateRegisterButton();
            }

            @Override
            public void onError(ForgeRockError error) {
                binding.registrationPassword.setError(errorMessage(error));
            }
        });
        // Hides any spinner still showing from an earlier register call whenever the screen
        // returns.
        binding.progressSpinner.setVisibility(View.GONE);
    }

    private void checkUserName() {
        String userName = text(binding.registrationUsername.getText());
        // The server is asked only when the local rules pass, called here with false where the
        // watchers pass true. A name that fails those rules sends no request.
        if (binding.usernameRequirements.validateUsername(userName, false)) {
            // Requires the links resource to provide a validate-username link.
            validateUserNameGateway.validateUserName(getLinksResourceProvider().getLinks().getValidateUserName().getHref(), userName);
        }
    }

    private void checkPassword() {
        String password = text(binding.registrationPassword.getText());
        if (binding.passwordRequirements.isPasswordValid(password, false)) {
            // Requires the links resource to provide a validate-password link.
            validatePasswordGateway.validatePassword(getLinksResourceProvider().getLinks().getValidatePassword().getHref(), password);
        }
    }

    /**
     * Register is enabled when all three fields are filled, the email is well formed and the
     * username and password meet their rules on this side. The server's checks run on focus loss
     * and again as part of the register call.
     */
    private void updateRegisterButton() {
        String userName = text(binding.registrationUsername.getText());
        String password = text(binding.registrationPassword.getText());
        // Email is trimmed here and again in register, so surrounding spaces never block the
        // button or reach the server. Username and password are used exactly as typed.
        String email = text(binding.registrationEmail.getText()).trim();
        // && stops at the first false, so a blank field skips the email and requirement checks.
        // Server results are not tracked here: the button reflects only the local checks, and a
        // server rejection appears as a field error instead.
        boolean complete = registrationFormValidator.areAllNonBlank(userName, password, email)
                && registrationFormValidator.isValidEmail(email)
                && binding.usernameRequirements.validateUsername(userName, true)
                && binding.passwordRequirements.isPasswordValid(password, true);
        binding.registerButton.setEnabled(complete);
    }

    private void register() {
        binding.progressSpinner.setVisibility(View.VISIBLE);
        // Order follows the constructor: username, password, corp code, given name, sn, dob,
        // trimmed email and subscriber ID. Last comes a single terms-of-use entry built from the
        // app name, the corp code and the accepted version from the intent.
        UserRegistrationObject userObject = new UserRegistrationObject(
                text(binding.registrationUsername.getText()),
                text(binding.registrationPassword.getText()),
                TermsOfUseActivity.CORP_CODE,
                givenName,
                sn,
                dob,
                text(binding.registrationEmail.getText()).trim(),
                subId,
                Collections.singletonList(new TermsOfUseObject(TermsOfUseActivity.TOU_APP_NAME, TermsOfUseActivity.CORP_CODE, touVersion)));
        // The answer comes back to this activity through the RegistrationDelegate set in onResume.
        registrationGateway.register(getLinksResourceProvider().getLinks().getRegistrationLink().getHref(), new RegistrationForm(userObject));
    }

    @Override
    public void onRegistrationSuccess(ForgeRockError body) {
        binding.progressSpinner.setVisibility(View.GONE);
        Intent intent = new Intent(this, RegistrationConfirmationActivity.class);
        // The confirmation screen gets the username and the same trimmed email that register sent.
        intent.putExtra("username", text(binding.registrationUsername.getText()));
        intent.putExtra("linkPlanEmail", text(binding.registrationEmail.getText()).trim());
        startActivity(intent);
    }

    @Override
    public void onRegistrationFailure(ForgeRockError error) {
        binding.progressSpinner.setVisibility(View.GONE);
        // A failure carries a parsed error body, so a server message can be shown.
        // onRegistrationError below gets only a Throwable and always shows the generic text.
        showSnackbar(errorMessage(error));
    }

    @Override
    public void onRegistrationError(Throwable throwable) {
        binding.progressSpinner.setVisibility(View.GONE);
        showSnackbar(getString(R.string.something_went_wrong_please_try_again));
    }

    /**
     * The first error detail's message, or the generic retry message when there is none.
     */
    private String errorMessage(ForgeRockError error) {
        // A null error, a null or empty errorDetail, or a first entry without a message all give
        // the generic string. Only index 0 is read, so [{message: null}, {message: "x"}] still
        // yields the generic text.
        if (error != null && error.getErrorDetail() != null && !error.getErrorDetail().isEmpty()) {
            ForgeRockErrorDetail detail = error.getErrorDetail().get(0);
            if (detail != null && detail.getMessage() != null) {
                return detail.getMessage();
            }
        }
        return getString(R.string.something_went_wrong_please_try_again);
    }

    private void showSnackbar(String message) {
        Snackbar.make(binding.mainView, message, Snackbar.LENGTH_LONG).show();
    }

    private static String text(Editable editable) {
        // Treats a null Editable as empty, so callers can trim and compare without null checks.
        return editable == null ? "" : editable.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the close X, leaves this screen as back would.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSessionExpired() {
    }

    /**
     * Base class with empty bodies, so each watcher above overrides only afterTextChanged.
     */
    private abstract static class FieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
