/*
 * Offers the user fingerprint sign-in, with one button to enable it and one to decline. Enabling
 * passes the username and password extras from the launching intent to the injected
 * BiometricService, which reports back through the responder callbacks registered in onCreate. On
 * success EnabledActivity is started for a result with code 42, and this screen finishes when that
 * code returns. On failure the enable button comes back and a snackbar appears. Declining or
 * choosing any options item disables the prompt and finishes, while Back opens the logout
 * confirmation.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityEnableFingerprintBinding;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService;
import com.synozo.dep.digitalengagementplatform.fingerprint.FingerprintEnablementResponder;

import com.dynatrace.android.callback.Callback;

public class EnableBiometricActivity extends AppCompatActivity implements FingerprintEnablementResponder {

    /**
     * Despite its name, this field holds the binding's notNowButton, which onCreate wires to the
     * cancel path.
     */
    Button enableButton;
    /**
     * The layout's scroll view, used as the anchor for the failure snackbar.
     */
    View snackbarAnchor;
    /**
     * Filled by the injector during onCreate, before setEnablementResponder is called on it.
     */
    BiometricService biometricService;
    private ActivityEnableFingerprintBinding binding;
    /**
     * Stays null until the first success callback; once set, it stops later success callbacks from
     * starting EnabledActivity again.
     */
    private Intent enabledIntent;
    private DepApplication app;

    // Click handler wrapped in the callback enter/exit hooks.
    private static void onCancelClickTraced(EnableBiometricActivity activity, View view) {
        Callback.onClick_ENTER(view);
        // The finally block gives every ENTER hook its matching EXIT, even when the handler
        // throws.
        try {
            activity.onCancelClick(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    // Click handler wrapped in the callback enter/exit hooks.
    private static void onEnableClickTraced(EnableBiometricActivity activity, View view) {
        Callback.onClick_ENTER(view);
        try {
            activity.onEnableClick(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private void onCancelClick(@SuppressWarnings("unused") View view) {
        cancelAndFinish();
    }

    private void onEnableClick(@SuppressWarnings("unused") View view) {
        enableFingerprint();
    }

    /**
     * Reached from the not-now button: it records the decline through disableFidPrompt, then
     * closes the screen.
     */
    public void cancelAndFinish() {
        app.disableFidPrompt();
        finish();
    }

    @Override
    public void onFingerprintEnabled() {
        if (enabledIntent== null) {
            enabledIntent = new Intent(this, EnabledActivity.class);
            // EnabledActivity echoes this extra back as its result code, and onActivityResult
            // compares that code against the same value, 42.
            enabledIntent.putExtra("DISMISS_RESPONSE", 42);
            startActivityForResult(enabledIntent, 0);
        }
    }

    @Override
    public void onFingerprintEnableFailed() {
        // Re-enables the button that enableFingerprint disabled, so the user can retry.
        findViewById(R.id.activity_enable_fingerprint_id_enable_button).setEnabled(true);
        Snackbar.make(snackbarAnchor, R.string.fingerprint_id_enablement_error_message, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 42, as set by EnabledActivity, closes this screen; the request code is
        // not checked.
        if (resultCode == 42) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen directly; it shows LogOutDialogFragment, whose Yes button
        // logs out.
        DialogFragment newFragment = LogOutDialogFragment.newInstance();
        newFragment.show(getSupportFragmentManager(), "LogOutDialogFragment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override in this class calls its Callback hook before the superclass
        // method.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        app = (DepApplication) getApplication();
        // Injection must come before the setEnablementResponder call below, which uses the
        // injected biometricService.
        app.getDepApplicationComponent().inject(this);
        binding = ActivityEnableFingerprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        enableButton = binding.notNowButton;
        enableButton.setOnClickListener(view -> onCancelClickTraced(this, view));
        snackbarAnchor = binding.scrollView;

        // The enable handler is attached only on API 23 and above; on older devices the enable
        // button gets no click listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.enableButton.setOnClickListener(view -> onEnableClickTraced(this, view));
        }

        snackbarAnchor.setEnabled(true);
        biometricService.setEnablementResponder(this);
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
            app.disableFidPrompt();
            finish();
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

    public void enableFingerprint() {
        // Calls disableFidPrompt before the outcome is known, as the decline path does. The button
        // stays disabled until a failure callback re-enables it, which blocks a second request
        // while one is pending.
        app.disableFidPrompt();
        findViewById(R.id.activity_enable_fingerprint_id_enable_button).setEnabled(false);
        // getStringExtra returns null for a missing username or password extra, and that null is
        // passed on as is.
        biometricService.enableFingerprint(getIntent().getStringExtra("username"), getIntent().getStringExtra("password"));
    }

}
