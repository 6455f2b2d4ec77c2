/*
 * Shows a fingerprint login prompt as an AlertDialog built from a layout, then sets its title,
 * message, image, spinner and cancel button according to dialogState. onCreateDialog must run
 * before onStart, because onStart binds the annotated view fields to the stored dialog and then
 * applies the current state. The state is read only there, so a new value takes effect when the
 * dialog next starts. The cancel button and dismiss() both close the dialog without throwing if
 * the fragment's state was already saved.
 */
package com.synozo.dep.digitalengagementplatform.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;

public class FingerprintIdLoginDialogFragment extends DialogFragment {
    
    /**
     * LOGIN and SENSOR_UNAVAILABLE have no case of their own in updateViewForDialogState and get
     * the default login text.
     */
    public enum FidDialogStates {
        LOGIN,
        SECURITY_CHANGE,
        LOGGING_IN,
        FINGERPRINT_FAILS,
        SENSOR_UNAVAILABLE,
        SENSOR_DIRTY,
        FINGER_MOVED_TOO_FAST,
        FINGER_MOVED_TOO_SLOW,
        UNABLE_TO_READ_FINGERPRINT,
        TOO_MANY_BAD_FINGERPRINT_ATTEMPTS
    }

    FidDialogStates dialogState = FidDialogStates.LOGIN;

    /**
     * ButterKnife.bind in onStart fills these fields, and they are null before that, so the
     * view-updating code must not run earlier.
     */
    @BindView(R.id.fingerprint_login_dialog_cancel_button) Button cancelButton;
    @BindView(R.id.fingerprint_login_dialog_progress_spinner) View progressSpinner;
    @BindView(R.id.fingerprint_login_dialog_title) TextView fingerprintTitle;
    @BindView(R.id.fingerprint_image) ImageView fingerprintImage;
    @BindView(R.id.fingerprint_message_text) TextView fingerprintMessageText;

    private AlertDialog alertDialog;

    @Override
    public void dismiss() {
        // Routes every dismiss, including the cancel button's, through the variant that tolerates
        // state loss, so closing after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field so onStart can bind views from it and getAlertDialog can return it.
        alertDialog = new AlertDialog.Builder(getActivity())
                .setView(R.layout.fingerprint_login_view)
                .create();

        return alertDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DepApplication depApplication = ( DepApplication ) getActivity().getApplication();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must follow super.onStart(), which shows the dialog, so the layout's views exist when
        // ButterKnife looks them up.
        ButterKnife.bind(this, alertDialog);

        updateViewForDialogState();
    }

    private void updateViewForDialogState() {
        switch (dialogState) {
            // Sets the title and prompt text for LOGIN, SENSOR_UNAVAILABLE and any state without
            // its own case; the image and spinner are left as they are.
            default:
                fingerprintTitle.setText(getResources().getText(R.string.log_in_with_fingerprint_id));
                fingerprintMessageText.setText(getResources().getText(R.string.place_your_finger_on_the_sensor_to_log_in));
                break;

            // Each error case below swaps the message and uses the error icon but keeps the
            // current title.
            case FINGERPRINT_FAILS:
                fingerprintMessageText.setText(R.string.error_authenticating_fingerprint);
                fingerprintImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_fingerprint_error));
                break;

            case LOGGING_IN:
                // Shows progress in place of the fingerprint image and hides the cancel button
                // while keeping its space.
                progressSpinner.setVisibility(View.VISIBLE);
                fingerprintImage.setVisibility(View.GONE);
                cancelButton.setVisibility(View.INVISIBLE);

                // Closes the soft keyboard if a view in the activity has focus; with no focused
                // view there is nothing to hide.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = ( InputMethodManager ) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // Back presses and outside touches can no longer close the dialog during login.
                setCancelable(false);

                fingerprintMessageText.setText(R.string.success_fingerprint_login_wait);
                break;

            case SENSOR_DIRTY:
                fingerprintMessageText.setText(R.string.sensor_dirty);
                fingerprintImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_fingerprint_error));
                break;

            case FINGER_MOVED_TOO_FAST:
                fingerprintMessageText.setText(R.string.finger_moved_too_fast);
                fingerprintImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_fingerprint_error));
                break;

            case FINGER_MOVED_TOO_SLOW:
                fingerprintMessageText.setText(R.string.finger_moved_too_slow);
                fingerprintImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_fingerprint_error));
                break;

            case UNABLE_TO_READ_FINGERPRINT:
                fingerprintMessageText.setText(R.string.unable_to_read_fingerprint);
                fingerprintImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_fingerprint_error));
                break;

            case TOO_MANY_BAD_FINGERPRINT_ATTEMPTS:
                fingerprintMessageText.setText(R.string.too_many_bad_fingerprint_attempts_message);
                fingerprintTitle.setText(R.string.security_temporarily_disabled);
                fingerprintImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_fingerprint));
                break;

            case SECURITY_CHANGE:
                fingerprintMessageText.setText(R.string.security_change_description);
                fingerprintTitle.setText(R.string.security_temporarily_disabled);
                break;
        }
    }

    public FidDialogStates getDialogState() {
        return dialogState;
    }

    public View getProgressSpinner() {
        return progressSpinner;
    }

    @OnClick(R.id.fingerprint_login_dialog_cancel_button)
    public void cancelButtonClicked() {
        dismiss();
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

}
