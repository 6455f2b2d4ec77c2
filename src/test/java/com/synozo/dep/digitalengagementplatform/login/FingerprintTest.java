/*
 * Covers biometric sign-in with Robolectric's biometric shadows. Before each test, the device
 * reports that it can authenticate and is marked as known. One test accepts the dashboard offer,
 * signs in with the prompt, and then turns the setting off. After that, tapping the biometric
 * button shows a message instead of a prompt. The other test turns the setting on from settings
 * after a wrong password, then checks the stored username.
 */
package com.synozo.dep.digitalengagementplatform.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.EnableBiometricActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.EnabledActivity;
import com.synozo.dep.digitalengagementplatform.settings.SettingsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/** Biometric sign-in: turned on from the dashboard's offer or from settings, used, and turned off. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    /**
     * Runs once, before any test in the class.
     */
    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** The device has an enrolled fingerprint and is known for acctfinger. */
    @Before
    public void device() {
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(true);
        Screens.knownDevice("6b1d2e7a-0c4f-4a8e-b3d9-5f2a9c7e1b04");
    }

    @Test
    public void turnedOnFromTheDashboardOfferItSignsInAndSettingsTurnItOff() {
        LoginActivity login = Host.signIn("acctfinger", "Pinon-Smoke-64");
        // The offer screen is the one login starts after this sign-in.
        EnableBiometricActivity offer = Host.started(login, EnableBiometricActivity.class);
        offer.findViewById(R.id.activity_enable_fingerprint_id_enable_button).performClick();
        Host.started(offer, EnabledActivity.class);
        // Clears the recorded start of EnabledActivity so a later lookup on offer does not find
        // it.
        shadowOf(offer).clearNextStartedActivities();

        // A fresh login screen, as after the app is opened again.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.waitFor(() -> next.findViewById(R.id.login_biometric).isShown());
        next.findViewById(R.id.login_biometric).performClick();
        Host.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // The shadow completes the prompt as a successful match.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        DashboardActivity dashboard = Host.dashboard(next);
        assertTrue(Host.texts(dashboard).toString().contains("Kevin Lee"));

        SettingsActivity settings = Screens.settings(dashboard);
        CompoundButton toggle = settings.findViewById(R.id.allow_signon_with_fingerprint_toggle);
        // Checked because the offer was accepted earlier in this test.
        assertTrue(toggle.isChecked());
        Screens.flip(toggle);

        LoginActivity after = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.waitFor(() -> after.findViewById(R.id.login_biometric).isShown());
        after.findViewById(R.id.login_biometric).performClick();
        Host.waitFor(() -> after.findViewById(R.id.snackbar_text) != null);
        // With biometrics off, the button shows this message instead of opening a prompt.
        assertEquals(after.getString(R.string.fingerprint_enabling_message),
                ((TextView) after.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void turnedOnFromSettingsWithThePasswordAfterAWrongOne() {
        DashboardActivity dashboard = Host.dashboard(Host.signIn("acctfinger", "Pinon-Smoke-64"));
        SettingsActivity settings = Screens.settings(dashboard);
        CompoundButton toggle = settings.findViewById(R.id.allow_signon_with_fingerprint_toggle);
        // Starts unchecked because this test never accepts the dashboard offer.
        assertFalse(toggle.isChecked());
        Screens.flip(toggle);

        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView password = dialog.findViewById(R.id.fingerprint_password_field);
        // The last two digits are swapped from the real password, so this first try must fail.
        password.setText("Pinon-Smoke-46");
        dialog.findViewById(R.id.fingerprint_enable_button).performClick();
        // The button is enabled again once the first try has finished.
        Host.waitFor(() -> dialog.findViewById(R.id.fingerprint_enable_button).isEnabled());
        // The failure appears as an error on the password field, not in a separate dialog.
        assertEquals(settings.getString(R.string.password_incorrect), password.getError().toString());
        password.setText("Pinon-Smoke-64");
        dialog.findViewById(R.id.fingerprint_enable_button).performClick();
        // The first try's error is not handled again while the second one runs.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.fingerprint_progress_spinner).getVisibility());
        // The second try succeeds, starts EnabledActivity, leaves the toggle on and stores the
        // username under FINGERPRINT_USERNAME.
        Host.started(settings, EnabledActivity.class);
        assertTrue(toggle.isChecked());
        assertEquals("acctfinger", settings.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("FINGERPRINT_USERNAME", null));
    }
}
