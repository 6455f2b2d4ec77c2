/*
 * Asks the user for their password to turn on fingerprint sign-in, checks it through
 * LoginViewModel and then hands it to the settings screen. onCreate injects the factory, creates
 * the view model and subscribes to its login result; onCreateDialog then builds the dialog and
 * wires the submit and cancel buttons. Submit logs in with the application's current username and
 * the typed password. The result goes to onVerifyComplete on success or to showLoginError on
 * error. Success and cancel both look for the SettingsFragment among the parent manager's
 * fragments: success passes it the password, and cancel resets its fingerprint toggle.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.databinding.FingerprintSignonActivatorViewBinding;
import com.synozo.dep.digitalengagementplatform.login.LoginError;
import com.synozo.dep.digitalengagementplatform.login.LoginViewModel;
import com.synozo.dep.digitalengagementplatform.login.LoginViewModelFactory;
import com.synozo.dep.digitalengagementplatform.login.VerifyDeviceResponse;
import com.synozo.dep.digitalengagementplatform.settings.SettingsFragment;
import com.synozo.dep.digitalengagementplatform.utils.DepResult;

import com.dynatrace.android.callback.Callback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog fragment to show a password prompt dialog fragment.
 */
public class FingerprintIdEnablementDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog; the submit, error and success paths all read their views through it.
     */
    FingerprintSignonActivatorViewBinding binding;
    LoginViewModelFactory loginViewModelFactory;
    /**
     * Created in onCreate, which runs before onCreateDialog, so it exists before any button can be
     * clicked.
     */
    LoginViewModel loginViewModel = null;
    private AlertDialog alertDialog;

    // Click handler wrapped in the callback enter/exit hooks.
    private static void onSubmitClickTraced(FingerprintIdEnablementDialogFragment fragment, View view) {
        Callback.onClick_ENTER(view);
        // The finally block pairs each ENTER hook with its EXIT, even if the handler throws.
        try {
            fragment.onSubmitClick(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    // Click handler wrapped in the callback enter/exit hooks.
    private static void onCancelClickTraced(FingerprintIdEnablementDialogFragment fragment, View view) {
        Callback.onClick_ENTER(view);
        try {
            fragment.onCancelClick(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private void onSubmitClick(@SuppressWarnings("unused") View view) {
        submitLogin();
    }

    private void onCancelClick(@SuppressWarnings("unused") View view) {
        dismissAndRefreshSettings();
    }

    /**
     * Shows the spinner and disables submit while logging in; showLoginError turns them back. The
     * result observer is registered once, in onCreate.
     */
    private void submitLogin() {
        DepApplication application = (DepApplication) getActivity().getApplication();
        // The username comes from the application; only the password comes from this dialog.
        String userName = application.getCurrentUsername();
        binding.progressSpinner.setVisibility(View.VISIBLE);
        binding.enableImage.setVisibility(View.GONE);
        binding.enableButton.setEnabled(false);
        loginViewModel.login(userName, binding.passwordField.getText().toString());
    }

    private void handleLoginResult(DepResult result) {
        // The casts give both lambdas the Kotlin Function1 type that DepResult takes, and each
        // handler returns Unit.INSTANCE to satisfy it. DepResult decides which handler runs.
        result.onSuccess((Function1<VerifyDeviceResponse, Unit>) response -> onVerifySuccess(response));
        result.onError((Function1<LoginError, Unit>) e -> onLoginError(e));
    }

    private kotlin.Unit onVerifySuccess(@SuppressWarnings("unused") VerifyDeviceResponse response) {
        onVerifyComplete();
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit onLoginError(LoginError e) {
        showLoginError(e);
        return kotlin.Unit.INSTANCE;
    }

    private void dismissAndRefreshSettings() {
        // If no SettingsFragment is found, the toggle reset is skipped but the dialog still
        // closes.
        SettingsFragment settingsFragment = findSettingsFragment(getParentFragmentManager().getFragments());
        if (settingsFragment != null) {
            settingsFragment.resetFingerprintToggle();
        }

        alertDialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = (FingerprintSignonActivatorViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fingerprint_signon_activator_view, null, false);
        binding.enableButton.setOnClickListener(view -> onSubmitClickTraced(this, view));
        binding.cancelButton.setOnClickListener(view -> onCancelClickTraced(this, view));

        alertDialog = new AlertDialog.Builder(requireActivity()).setView(binding.getRoot()).create();
        // Taps outside the dialog do not close it, so the user leaves through the buttons, and
        // cancel is the path that also resets the settings toggle.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    public void showLoginError(LoginError error) {
        EditText errorTarget = binding.passwordField;
        int errorMessageResId;

        // Three known errors get their own messages; every other LoginError value falls through to
        // the generic retry message.
        switch (error) {
            case INVALID_CREDENTIALS:
                errorMessageResId = R.string.password_incorrect;
                break;
            case RESTRICTED_GROUP:
                errorMessageResId = R.string.bam_rejected;
                break;
            case ACCOUNT_REVOKED:
                errorMessageResId = R.string.account_revoked;
                break;
            default:
                errorMessageResId = R.string.something_went_wrong_retry;
        }

        errorTarget.setError(getString(errorMessageResId));
        // Undoes what submitLogin changed (spinner, image, button), so the user can edit the
        // password and submit again.
        binding.progressSpinner.setVisibility(View.GONE);
        binding.enableImage.setVisibility(View.VISIBLE);
        binding.enableButton.setEnabled(true);
    }

    public void onVerifyComplete() {
        SettingsFragment settingsFragment = findSettingsFragment(getParentFragmentManager().getFragments());
        // Reached through onVerifySuccess, so the password passed on is the one the login just
        // accepted. It is read before dismiss closes the dialog.
        settingsFragment.enableFingerprintWithPassword(binding.passwordField.getText().toString());
        dismiss();

    }

    private SettingsFragment findSettingsFragment(List<Fragment> fragments) {
        // Returns the first SettingsFragment in list order, or null when the list is empty or has
        // none.
        for (Fragment fragment: fragments) {
            if (fragment instanceof SettingsFragment) {
                return (SettingsFragment) fragment;
            }
        }

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DepApplication application = (DepApplication) getActivity().getApplication();
        // Injection must happen before the next line, which uses loginViewModelFactory.
        application.getDepApplicationComponent().inject(this);
        this.loginViewModel = loginViewModelFactory.create(LoginViewModel.class);
        loginViewModel.getLoginResult().observe(this, this::handleLoginResult);
    }

    /**
     * Returns null until onCreateDialog has run.
     */
    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

}
