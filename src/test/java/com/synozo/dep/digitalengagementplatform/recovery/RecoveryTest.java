/*
 * Tests the forgotten-username and forgotten-password flows that start from the sign-in screen.
 * Helpers build each step: a login screen with its links loaded, the username request, and the
 * password code entered right or wrong. Other helpers read the text of the latest dialog. Tests
 * check confirmation text, backend counters and the stored password, and they check that errors
 * start no further screen. They also check that leaving the code screen during verification drops
 * the result.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.synozo.dep.digitalengagementplatform.Host.next;
import static com.synozo.dep.digitalengagementplatform.Host.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** Forgotten username and password, from the sign-in screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** The sign-in screen once its links are loaded. */
    public static LoginActivity signInScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both conditions must hold, since the recovery screens read endpoints from the loaded
        // links.
        Host.waitFor(() -> login.getLinksResourceProvider().getLinks() != null
                && login.findViewById(R.id.login_button).isShown());
        return login;
    }

    /** The text in the view of that id on the dialog shown last, once it shows one (not a spinner's). */
    public static String dialogText(int id) {
        // A one-element array, because the lambda cannot assign a local; it keeps the text read in
        // the last successful check.
        String[] text = new String[1];
        Host.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Gives null when there is no dialog, when it is hidden, or when it lacks that view.
            TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
            // An empty text keeps the wait going, so only a dialog whose view has text ends it.
            return view != null && (text[0] = view.getText().toString()).length() > 0;
        });
        return text[0];
    }

    private static ForgotUsernameActivity forgotUsername(String email) {
        // open is given the login button's id and the screen class expected to start from it.
        ForgotUsernameActivity forgot = open(signInScreen(), R.id.login_forgot_username_button, ForgotUsernameActivity.class);
        ((TextView) forgot.findViewById(R.id.forgot_username_input)).setText(email);
        forgot.findViewById(R.id.forgot_username_submit_button).performClick();
        return forgot;
    }

    @Test
    public void forgotUsernameIsSentToTheMembersEmail() {
        ForgotUsernameActivity forgot = forgotUsername("Fiona.Park@example.com");
        RegistrationConfirmationActivity confirmation = next(forgot, RegistrationConfirmationActivity.class);
        assertTrue(Host.texts(confirmation).toString(), Host.texts(confirmation).toString()
                .contains("We sent your username to Fiona.Park@example.com."));
        // Exactly one reminder is recorded on fpark's record.
        assertEquals(1, Host.backend().member("fpark").get("usernameReminders").asInt());
    }

    @Test
    public void unknownEmailShowsTheError() {
        ForgotUsernameActivity forgot = forgotUsername("nobody@example.com");
        assertEquals(forgot.getString(R.string.forgot_username_error), dialogText(android.R.id.message));
        // null means no further screen was started after the error.
        assertEquals(null, shadowOf(forgot).getNextStartedActivity());
    }

    private static ForgotPasswordOTPActivity codeEntered(String username, boolean right) {
        ForgotPasswordActivity forgot = open(signInScreen(), R.id.login_forgot_password_button, ForgotPasswordActivity.class);
        ((TextView) forgot.findViewById(R.id.forgot_password_username).findViewById(R.id.form_field_text_input_edit_text))
                .setText(username);
        ForgotPasswordOTPActivity otp = open(forgot, R.id.forgot_password_submit_button, ForgotPasswordOTPActivity.class);
        int[] boxes = {R.id.otp_edit_text1, R.id.otp_edit_text2, R.id.otp_edit_text3,
                R.id.otp_edit_text4, R.id.otp_edit_text5, R.id.otp_edit_text6};
        // The code saved on the member's backend record, read here instead of from an email.
        String sent = Host.backend().member(username).get("recoveryCode").asText();
        for (int i = 0; i < boxes.length; i++) {
            // When right is false, each digit is raised by one modulo 10; for example, "093519"
            // becomes "104620". Every character of the code is assumed to be a digit.
            int digit = sent.charAt(i) - '0' + (right ? 0 : 1);
            ((TextView) otp.findViewById(boxes[i])).setText(String.valueOf(digit % 10));
        }
        otp.findViewById(R.id.forgot_password_submit_button).performClick();
        return otp;
    }

    @Test
    public void forgotPasswordIsResetWithTheEmailedCode() {
        ResetPasswordActivity reset = next(codeEntered("mreyes", true), ResetPasswordActivity.class);
        ((TextView) reset.findViewById(R.id.reset_password_new_password)).setText("New#Cedar58");
        ((TextView) reset.findViewById(R.id.reset_password_confirm_password)).setText("New#Cedar58");
        LoginActivity login = open(reset, R.id.reset_password_submit_button, LoginActivity.class);
        // The backend record now holds the new password.
        assertEquals("New#Cedar58", Host.backend().member("mreyes").get("password").asText());

        // Stores mreyes's first recorded device as this device's id, so the sign-in that follows
        // takes the known-device path.
        login.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE).edit()
                .putString("DEP_MFA_UUID", Host.backend().member("mreyes").get("devices").get(0).asText()).commit();
        DashboardActivity dashboard = Host.dashboard(Host.signIn("mreyes", "New#Cedar58"));
        assertTrue(Host.texts(dashboard).toString().contains("Maria Reyes"));
    }

    @Test
    public void leavingTheCodeScreenWhileTheCodeIsCheckedDropsTheResult() throws Exception {
        ForgotPasswordOTPActivity otp = codeEntered("karenbell1", true);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Pause, stop and destroy are driven directly while the code check is still pending.
        host.callActivityOnPause(otp);
        host.callActivityOnStop(otp);
        host.callActivityOnDestroy(otp);
        // Waits until the backend has verified the code, so its response arrives after the screen
        // is gone.
        Host.waitFor(() -> Host.backend().member("karenbell1").get("recoveryCodeVerified").asBoolean());
        // Ten rounds of a 50 ms sleep and a main-looper idle give any late callback about half a
        // second to run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // No started screen means the late result was dropped.
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void wrongCodeShowsItsError() {
        ForgotPasswordOTPActivity otp = codeEntered("karenbell1", false);
        assertEquals(otp.getString(R.string.verify_otp_error), dialogText(android.R.id.message));
        // A wrong code shows its message and starts no screen.
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
    }
}
