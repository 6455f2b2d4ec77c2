/*
 * Gathers the screen steps the login tests share: seeding the device id in shared preferences,
 * opening settings, flipping a switch, typing a one-time code and confirming an alert. The helpers
 * keep no state. knownDevice must run before a LoginActivity is built for its value to be read.
 */
package com.synozo.dep.digitalengagementplatform.login;


import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;
import com.synozo.dep.digitalengagementplatform.settings.SettingsActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a member does on the account screens, for the tests beside it. */
final class Screens {

    private Screens() {
    }

    /** Makes the device one the member's record knows, so no one-time code is asked. */
    static void knownDevice(String device) {
        // commit writes synchronously, unlike apply, so the id is stored before the caller builds
        // its next activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("DEP_MFA_UUID", device).commit();
    }

    /** Opens settings from the screen's bottom navigation. */
    static SettingsActivity settings(Activity from) {
        from.findViewById(R.id.action_settings).performClick();
        return Host.started(from, SettingsActivity.class);
    }

    /** Flips the switch as a finger does (the app acts only on a pressed switch). */
    static void flip(CompoundButton toggle) {
        // Marking the switch as pressed before the click means the app's pressed-state check sees
        // a user action.
        toggle.setPressed(true);
        toggle.performClick();
    }

    /**
     * Puts one character of code into each of the six boxes, then presses verify. The code needs
     * at least six characters, or substring throws; anything past the sixth is ignored. For
     * "000000", each box gets "0".
     */
    static void enterCode(OTPActivity otp, String code) {
        int[] boxes = {R.id.otp_edit_text1, R.id.otp_edit_text2, R.id.otp_edit_text3,
                R.id.otp_edit_text4, R.id.otp_edit_text5, R.id.otp_edit_text6};
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.btn_verify_account).performClick();
    }

    /** Waits for the dialog with that message and presses its button. */
    static void dismiss(String message) {
        // Matching on the message text as well as a showing AlertDialog keeps an earlier alert
        // from being taken for the one expected.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
