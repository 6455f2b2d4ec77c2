/*
 * Covers the launch path: StartupActivity forwards to LoginActivity, which loads its links from
 * the backend. A minimum-version setting on the backend makes the sign-in screen demand an update.
 * That setting is undone in finally, so the other tests see the defaults.
 */
package com.synozo.dep.digitalengagementplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.synozo.dep.digitalengagementplatform.startup.StartupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The start: the manifest's launcher, under Robolectric, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void launcherOpensSignInWithItsLinks() throws Exception {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class,
                new Intent().putExtra("notification", true)).setup().get();
        // The startup activity starts the sign-in screen during setup, so the intent is already
        // queued and no wait is needed.
        Intent next = Shadows.shadowOf(startup).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The notification flag from the launch intent must be passed on to the sign-in screen.
        assertTrue(next.getBooleanExtra("notification", false));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Waits until the links are loaded and the button shows; the authenticate link must then
        // point at this run's backend URL.
        Host.waitFor(() -> login.getLinksResourceProvider().getLinks() != null
                && login.findViewById(com.synozo.android.providerfindernm.R.id.login_button).isShown());
        assertTrue(login.getLinksResourceProvider().getLinks().getAuthenticateLink().getHref()
                .startsWith(Host.backend().url()));
        // Prints the visible texts to the test log for reading; nothing is asserted on them.
        for (String text : Host.texts(login)) {
            System.out.println("screen: " + text);
        }
    }

    @Test
    public void anAppBelowTheLowestAcceptedVersionIsAskedToUpdate() {
        // The test only passes if the build's own version is lower than this value.
        Host.backend().settings().put("minimumAppVersion", "5.19.0");
        try {
            StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                    Shadows.shadowOf(startup).getNextStartedActivity()).setup().get();
            Host.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("AppUpdateDialogFragment") != null);
            AlertDialog dialog = (AlertDialog) ((DialogFragment) login.getSupportFragmentManager()
                    .findFragmentByTag("AppUpdateDialogFragment")).getDialog();
            // A touch outside the dialog must not close it, so the update cannot be skipped that
            // way.
            dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
            assertTrue(dialog.isShowing());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            Intent store = Shadows.shadowOf(login).getNextStartedActivity();
            // The positive button opens the store page for this package through a market URI.
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + login.getPackageName(), store.getDataString());
        } finally {
            // Removed even when an assertion fails, because every test in the run shares the
            // backend.
            Host.backend().settings().remove("minimumAppVersion");
        }
    }
}
