/*
 * Walks self-registration from the sign-in screen and checks where each kind of member ends up. A
 * new member reaches the registration form. An already-registered member is sent to the
 * forgotten-username screen. A member from another plan source reaches BlueElementActivity. The
 * membership helper does the shared steps (terms, names, date of birth, ID) and returns after
 * clicking link, so each test names the activity it expects through Host.next. The new-member test
 * then registers, checks the saved record and the resend count, and signs in with the new login.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.BlueElementActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.LinkPlanActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.synozo.dep.digitalengagementplatform.recovery.RecoveryTest.dialogText;
import static com.synozo.dep.digitalengagementplatform.Host.next;
import static com.synozo.dep.digitalengagementplatform.Host.open;
import static com.synozo.dep.digitalengagementplatform.recovery.RecoveryTest.signInScreen;

/** Registration from the sign-in screen: terms of use, membership, the login, the email. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Accepts the terms, then enters the member's details on the verify-membership step. */
    private static LinkPlanActivity membership(String first, String last, int year, int month, int day, String id) {
        // Registration begins at the sign-in screen's registration button, which opens the terms
        // screen first.
        TermsOfUseActivity terms = open(signInScreen(), R.id.registration_button, TermsOfUseActivity.class);
        // The accept button starts disabled, so clicking it before this wait ends would not open
        // the next screen.
        Host.waitFor(() -> terms.findViewById(R.id.activity_terms_of_use_accept_button).isEnabled());
        LinkPlanActivity plan = open(terms, R.id.activity_terms_of_use_accept_button, LinkPlanActivity.class);
        ((TextView) plan.findViewById(R.id.first_name)).setText(first);
        ((TextView) plan.findViewById(R.id.last_name)).setText(last);
        // The date of birth is chosen in a picker dialog, not typed. Clicking the field shows the
        // picker, which then becomes the latest dialog.
        plan.findViewById(R.id.activity_link_plan_date_of_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so a calendar month of 6 is passed as 5.
        picker.updateDate(year, month - 1, day);
        // Only the positive button hands the picked date back to the screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click on link below depends on this formatted date being set, so the test waits for
        // it first.
        Host.waitFor(() -> plan.getFormattedForRequestDateOfBirth() != null);
        ((TextView) plan.findViewById(R.id.id_number)).setText(id);
        plan.findViewById(R.id.link_button).performClick();
        return plan;
    }

    /** Types into the field, then leaves it (which runs the field's check). */
    private static void enter(RegistrationActivity form, int field, String text) {
        EditText edit = form.findViewById(field);
        edit.setText(text);
        // setText alone does not run the field's check. Calling the focus listener with false acts
        // like leaving the field. This needs a field that has a focus listener set, because
        // getOnFocusChangeListener returns null otherwise.
        edit.getOnFocusChangeListener().onFocusChange(edit, false);
    }

    @Test
    public void memberRegistersAndSignsInWithTheNewLogin() {
        RegistrationActivity form = next(membership("Tom", "Nguyen", 1990, 6, 21, "XOJ555000400"), RegistrationActivity.class);
        EditText username = form.findViewById(R.id.registration_username);
        // This first tries a username another member already holds, to bring up the taken-username
        // error.
        enter(form, R.id.registration_username, "karenbell1");
        // The availability check finishes later, so the test waits for the error instead of
        // reading it at once.
        Host.waitFor(() -> username.getError() != null);
        assertEquals("That username is already taken.", username.getError().toString());
        enter(form, R.id.registration_username, "tomnguyen90");
        enter(form, R.id.registration_password, "Blue#River62");
        ((TextView) form.findViewById(R.id.registration_email)).setText("tom.nguyen@example.com");
        // The register button turns enabled only after the fields pass, so the test waits before
        // clicking it.
        Host.waitFor(() -> form.findViewById(R.id.register_button).isEnabled());

        RegistrationConfirmationActivity confirmation = open(form, R.id.register_button, RegistrationConfirmationActivity.class);
        // The record saved under the new username holds the email typed on the form.
        assertEquals("tom.nguyen@example.com", Host.backend().member("tomnguyen90").get("email").asText());
        confirmation.findViewById(R.id.resend_text).performClick();
        assertEquals(confirmation.getString(R.string.email_sent), dialogText(androidx.appcompat.R.id.alertTitle));
        // Two verification emails are expected: one from registering and one from the single
        // resend click.
        assertEquals(2, Host.backend().member("tomnguyen90").get("verificationEmails").asInt());

        // The new login is accepted: the app goes on to send the one-time code for this device.
        LoginActivity login = Host.signIn("tomnguyen90", "Blue#River62");
        Host.waitFor(() -> {
            ShadowActivity.IntentForResult started;
            // This drains every activity the sign-in screen started for a result, because others
            // may come before the code screen. It returns true once one of them targets
            // OTPActivity; otherwise it keeps waiting.
            while ((started = shadowOf(login).getNextStartedActivityForResult()) != null) {
                if (OTPActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void registeredMemberIsSentToForgotUsername() {
        ForgotUsernameActivity forgot = next(membership("Karen", "Bell", 1968, 2, 14, "XOJ555000300"), ForgotUsernameActivity.class);
        // The already-registered screen is recognised by its title text.
        assertTrue(Host.texts(forgot).contains(forgot.getString(R.string.already_registered_title)));
        // A space typed after the ID is not sent.
        next(membership("Karen", "Bell", 1968, 2, 14, "XOJ555000300 "), ForgotUsernameActivity.class);
    }

    @Test
    public void coreSourceMemberIsSentToTheirPlansApp() {
        // Reaching BlueElementActivity is the whole check in this test.
        next(membership("Luis", "Ortiz", 1979, 9, 30, "XOJ555000500"), BlueElementActivity.class);
    }
}
