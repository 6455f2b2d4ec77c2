/*
 * Covers a password change forced right after sign-in and one started from settings. Each test
 * passes its own device id to Screens.knownDevice and signs in with Host.signIn, then reaches
 * ChangePasswordActivity through Host.started and fills it in with submit(). After each attempt it
 * reads the password stored in the backend's member data to see whether the change took. The
 * forced case also signs in again with the new password.
 */
package com.synozo.dep.digitalengagementplatform.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.settings.SettingsActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Changing the password: forced at sign-in, and from settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void aForcedChangeLeadsToTheDashboardAndTheNewPasswordSignsIn() {
        Screens.knownDevice("2c8f5b13-9d6a-4e07-a4b1-7e3d0c9f6a22");
        LoginActivity login = Host.signIn("acctforced", "Old-Mesa-2020");
        // For this account, sign-in goes to the change-password screen instead of the dashboard.
        ChangePasswordActivity change = Host.started(login, ChangePasswordActivity.class);
        submit(change, "Old-Mesa-2020", "Quiet#Lake58");
        DashboardActivity dashboard = Host.started(change, DashboardActivity.class);
        assertTrue(Host.texts(dashboard).toString().contains("Carlos Fuerte"));

        // The backend must now hold the new password.
        assertEquals("Quiet#Lake58", Host.backend().member("acctforced").get("password").asText());
        // A fresh sign-in with the new password must reach the dashboard.
        assertTrue(Host.texts(Host.dashboard(Host.signIn("acctforced", "Quiet#Lake58"))).toString().contains("Carlos Fuerte"));
    }

    @Test
    public void fromSettingsAWrongPasswordAndARuleFailureAreShownThenTheChangeSucceeds() {
        Screens.knownDevice("7a3e9c41-5f2b-4d86-9e1a-0b6c8d4f2e17");
        DashboardActivity dashboard = Host.dashboard(Host.signIn("acctchange", "Blue-Sky-4821"));
        SettingsActivity settings = Screens.settings(dashboard);
        settings.findViewById(R.id.change_password_button).performClick();
        ChangePasswordActivity change = Host.started(settings, ChangePasswordActivity.class);

        // A wrong current password fails the self-service token step: the progress dialog closes and the error shows.
        submit(change, "Blue-Sky-0000", "Quiet#Lake58");
        Host.waitFor(() -> Host.texts(change).contains(change.getString(R.string.default_server_error)));
        // The progress dialog must be closed once the error is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The current password is right this time, but the new one breaks a password rule.
        submit(change, "Blue-Sky-4821", "Diane#Chang73");
        TextInputLayout newField = change.findViewById(R.id.change_password_new_password_input_layout);
        Host.waitFor(() -> newField.getError() != null);
        // The rule error appears on the new-password field only; the current-password field has
        // none.
        assertEquals(change.getString(R.string.password_contains_user_info), newField.getError().toString());
        assertNull(((TextInputLayout) change.findViewById(R.id.change_password_current_password_input_layout)).getError());
        // A rejected change must leave the stored password as it was.
        assertEquals("Blue-Sky-4821", Host.backend().member("acctchange").get("password").asText());

        submit(change, "Blue-Sky-4821", "Quiet#Lake58");
        // Collects views in the showing dialog whose text matches password_successful, and keeps
        // polling until one is found.
        ArrayList<View> success = new ArrayList<>();
        Host.waitFor(() -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(success,
                        change.getString(R.string.password_successful), View.FIND_VIEWS_WITH_TEXT);
            }
            return !success.isEmpty();
        });
        assertEquals("Quiet#Lake58", Host.backend().member("acctchange").get("password").asText());
    }

    /**
     * Fills both fields and taps submit without waiting, so each caller waits for its own outcome.
     */
    private static void submit(ChangePasswordActivity change, String current, String password) {
        ((TextView) change.findViewById(R.id.change_password_current_password)).setText(current);
        ((TextView) change.findViewById(R.id.change_password_new_password)).setText(password);
        change.findViewById(R.id.change_password_submit_button).performClick();
    }
}
