/*
 * Exercises the settings screens opened from a member's dashboard. It covers contact details shown
 * and saved, the written language saved through the unsaved-changes dialog, and plan notification
 * choices. It also covers outside links, the feedback email, the Medicare notice, the address
 * view, and the technical help number. Each test uses its own member, so a change one test saves
 * never meets another test's reads; the backend is set up only once per class. Saved values are
 * checked by reading the member record back through member, not only from the screen.
 */
package com.synozo.dep.digitalengagementplatform.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.TechnicalHelpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The settings screens, against the stand-in backend (avargas reads; sortega, hali, pbrooks change). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void contactInformationShowsAndSavesAPhone() {
        SettingsActivity settings = settings("sortega", "Rio-Grande-88");
        settings.findViewById(R.id.contact_information_button).performClick();
        // Contact details load later. Seeing the stored phone number shows the section has been
        // filled in.
        Host.waitFor(() -> Host.texts(settings).contains("505-555-0133"));
        // A missing mobile number appears as a prompt, not as a value.
        assertTrue(Host.texts(settings).containsAll(List.of("sofia.ortega@example.com", "Add a mobile number")));

        settings.findViewById(R.id.primary_phone_number).performClick();
        // The edit field exists only after the number is clicked, so the test waits for it.
        Host.waitFor(() -> settings.findViewById(R.id.edit_contact) != null);
        ((TextView) settings.findViewById(R.id.edit_contact)).setText("(505) 555-0199");
        settings.findViewById(R.id.contact_info_save_button).performClick();
        // The saved number comes back on screen with dashes.
        Host.waitFor(() -> Host.texts(settings).contains("505-555-0199"));
        assertEquals("5055550199", member("sortega").path("preferences").path("phoneNumber").asText());
    }

    @Test
    public void languagePreferencesSaveFromTheUnsavedChangesDialog() {
        SettingsActivity settings = settings("hali", "Mesa-Verde-45");
        settings.findViewById(R.id.language_preferences_button).performClick();
        Host.waitFor(() -> settings.findViewById(R.id.written_language_spanish) != null
                && settings.findViewById(R.id.written_language_spanish).isShown());
        // Only the written language is changed. The spoken language is left as it was.
        settings.findViewById(R.id.written_language_spanish).performClick();
        // Going back with an unsaved change brings up the dialog. Its positive button saves the
        // change.
        settings.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save reaches the member record later, so the record is polled.
        Host.waitFor(() -> "SPANISH".equals(member("hali").path("preferences").path("language").path("written").asText()));
        // The spoken language must keep its value, which shows that only the written choice was
        // saved.
        assertEquals("ENGLISH", member("hali").path("preferences").path("language").path("spoken").asText());
        // After the save, the screen returns to the settings list, where the contact button
        // appears again.
        Host.waitFor(() -> settings.findViewById(R.id.contact_information_button) != null);
    }

    @Test
    public void planNotificationsSave() {
        SettingsActivity settings = settings("pbrooks", "Sangre-Cristo-67");
        settings.findViewById(R.id.plan_notifications_button).performClick();
        Host.waitFor(() -> settings.findViewById(R.id.claims_text_check_box) != null
                && settings.findViewById(R.id.claims_text_check_box).isShown());
        // These two clicks toggle text for claims and email for feedback. The assertions below
        // expect exactly those two channels on and the other two off.
        settings.findViewById(R.id.claims_text_check_box).performClick();
        settings.findViewById(R.id.feedback_email_check_box).performClick();
        settings.findViewById(R.id.plan_notifications_save_button).performClick();
        // The claims text flag is polled because the save completes after the click.
        Host.waitFor(() -> member("pbrooks").path("preferences").path("claimsAndBenefits").path("text").asBoolean());
        JsonNode stored = member("pbrooks").path("preferences");
        // These are compared as JSON strings, so the key order of the stored object matters: email
        // comes before text.
        assertEquals("{\"email\":false,\"text\":true}", stored.path("claimsAndBenefits").toString());
        assertEquals("{\"email\":true,\"text\":false}", stored.path("memberFeedback").toString());
    }

    @Test
    public void addressMedicareNoticeLegalLinksAndFeedback() {
        SettingsActivity settings = settings("avargas", "Turquoise-Trail-23");
        // Each link is found by its visible label and must open a browser view of an https
        // address. getNextStartedActivity removes the intent it returns, so each pass through the
        // loop reads only its own link's intent.
        for (String link : List.of("Legal and Privacy", "Mobile Terms of Use", "Non-Discrimination Notice",
                "State Medicaid", "Important Medicare Plan Information")) {
            Host.find(settings.getWindow().getDecorView(), link).performClick();
            Intent browser = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://"));
        }
        settings.findViewById(R.id.leave_feedback_button).performClick();
        // Feedback is sent through a chooser, so the email intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent email = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The prefix check lets SEND, SENDTO and SEND_MULTIPLE all pass.
        assertTrue(email.toString(), email.getAction().startsWith("android.intent.action.SEND"));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("App version: 5.18.1\n"));

        settings.findViewById(R.id.med_sup_plan_notice_button).performClick();
        Host.waitFor(() -> settings.findViewById(R.id.med_sup_paragraph) != null);
        assertTrue(((TextView) settings.findViewById(R.id.med_sup_paragraph)).getText().length() > 0);
        // Back leaves the notice and returns to the settings list, which the next wait looks for.
        settings.getOnBackPressedDispatcher().onBackPressed();

        Host.waitFor(() -> settings.findViewById(R.id.address_preferences_button) != null);
        settings.findViewById(R.id.address_preferences_button).performClick();
        // The address section loads later. Both lines of the stored address must show.
        Host.waitFor(() -> Host.texts(settings).contains("401 Old Santa Fe Trl"));
        assertTrue(Host.texts(settings).toString(), Host.texts(settings).contains("Santa Fe, NM 87501-4512"));
    }

    @Test
    public void technicalHelpDials() {
        // Technical help is reached from the sign-in screen without signing in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.technical_help_button).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        // Robolectric records the started intent but does not launch it, so the test builds the
        // help activity from that intent.
        TechnicalHelpActivity help = Robolectric.buildActivity(TechnicalHelpActivity.class, started).setup().get();
        assertTrue(Host.texts(help).toString(), Host.texts(help).contains("1-800-555-0100"));
        help.findViewById(R.id.technical_help_phone_number).performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI holds only the digits, without the dashes of the number shown on screen.
        assertEquals("tel:18005550100", dial.getDataString());
    }

    private static JsonNode member(String username) {
        return Host.backend().member(username);
    }

    private static SettingsActivity settings(String username, String password) {
        SettingsActivity settings = Host.open(Host.dashboard(username), R.id.action_settings, SettingsActivity.class);
        // The settings list fills in after the activity starts, so the helper returns only once
        // the contact button exists.
        Host.waitFor(() -> settings.findViewById(R.id.contact_information_button) != null);
        return settings;
    }
}
