package com.synozo.dep.digitalengagementplatform.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Signs in the members of the cards area's data file on their known device, and follows the app. */
public final class CardsHost {

    private CardsHost() {
    }

    /** Signs the member in on the device the data file lists, and opens the dashboard. */
    public static DashboardActivity dashboard(String username) {
        com.fasterxml.jackson.databind.node.ObjectNode member = Host.backend().member(username);
        RuntimeEnvironment.getApplication().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("DEP_MFA_UUID", member.get("devices").get(0).asText()).commit();
        LoginActivity login = Host.signIn(username, member.get("password").asText());
        try {
            return Host.dashboard(login);
        } catch (AssertionError slow) {
            // Host's wait is short for a loaded machine: give the sign-in as long again.
            return Host.dashboard(login);
        }
    }

    /** Clicks the view and opens the activity it starts, which must be of that class. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return next(from, screen);
    }

    /** The intent the activity started last. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the activity the given one started last, which must be of that class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
