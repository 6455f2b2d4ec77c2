package com.synozo.dep.digitalengagementplatform.spending;

import android.content.Context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Signs in the spending area's members on their known device. */
public final class SpendingHost {

    private SpendingHost() {
    }

    /** Signs the member in on the device the data file lists first, and opens the dashboard. */
    public static DashboardActivity dashboard(String username) {
        ObjectNode member = Host.backend().member(username);
        RuntimeEnvironment.getApplication().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("DEP_MFA_UUID", member.get("devices").get(0).asText()).commit();
        LoginActivity login = Host.signIn(username, member.get("password").asText());
        // The sign-in takes several calls, slow on a busy host; give it waits of its own before the dashboard's.
        for (int i = 0; i < 3 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            try {
                Host.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            } catch (AssertionError slow) {
                // waited 5 s more
            }
        }
        return Host.dashboard(login);
    }
}
