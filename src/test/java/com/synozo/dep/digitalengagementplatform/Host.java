/*
 * Test-side plumbing the Robolectric tests share. backend() lazily starts one BackendServer per
 * process, installs a key store provider and publishes the server's URL through the api.base.url
 * system property. The sign-in and navigation helpers drive real activities and pass from one to
 * the next through the intents they start. Each of these helpers waits with waitFor, which idles
 * the main looper while the app's network calls finish. texts and find read the visible view tree.
 */
package com.synozo.dep.digitalengagementplatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;

import com.synozo.dep.backend.BackendServer;
import com.synozo.dep.keystore.AndroidKeyStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part: one stand-in backend for the run with the app pointed at it, the key store
 * Robolectric lacks, and a look at the screen.
 */
public final class Host {

    /**
     * Shared by every test class in the JVM, so member data or settings one test changes are seen
     * by later tests unless restored.
     */
    private static BackendServer server;

    private Host() {
    }

    /** Call from @BeforeClass, before the app reads its BuildConfig. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            // Position 1 puts this provider ahead of all others, so the app's key store lookups
            // resolve to it.
            Security.insertProviderAt(new AndroidKeyStoreProvider(), 1);
            try {
                server = new BackendServer(new File(BackendServer.DEFAULT_DATA)).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set only after start(), once the URL is known; the app's links are then expected to
            // begin with this URL, as StartTest checks.
            System.setProperty("api.base.url", server.url());
        }
        return server;
    }

    /** Signs in from the sign-in screen with the member's username and password. */
    public static LoginActivity signIn(String username, String password) {
        // setup() runs the activity through create, start and resume; the wait then covers the
        // button appearing after the screen's own loading.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.waitFor(() -> login.findViewById(R.id.login_button).isShown());
        ((TextView) login.findViewById(R.id.login_username)).setText(username);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        // Returns right after the click; callers wait for whatever the sign-in leads to.
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** Waits for the dashboard the sign-in starts, and opens it. */
    public static DashboardActivity dashboard(LoginActivity login) {
        return started(login, DashboardActivity.class);
    }

    /** Waits for the activity to start that screen, passing over the others it starts, and opens it. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        // A one-element array lets the lambda hand out the intent, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            // Intents for other screens are taken off the queue and discarded, so they cannot be
            // opened later; a null ends this pass and waitFor tries again.
            while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Signs the member in on the first device the data file lists for them, and opens the dashboard. */
    public static DashboardActivity dashboard(String username) {
        ObjectNode member = backend().member(username);
        // commit() writes synchronously, so the member's first listed device id is stored before
        // the sign-in screen can read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("DEP_MFA_UUID", member.get("devices").get(0).asText()).commit();
        return dashboard(signIn(username, member.get("password").asText()));
    }

    /** Clicks the view and opens the activity it starts, which must be of that class. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return next(from, screen);
    }

    /** Opens the activity the given one starts next, which must be of that class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        // Only the next started intent is taken; if it is for another class the assertion fails,
        // rather than skipping it as started does.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** The shown text view with exactly that text, in the tree below the view. */
    public static TextView find(View view, String text) {
        // Depth-first with children in index order, and the first match wins. The text must be
        // equal character for character, and a view under a hidden parent is not shown either, so
        // it never matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, while the app's calls go to the backend. */
    public static void waitFor(BooleanSupplier condition) {
        // 400 rounds with 50 ms sleeps allow about 20 seconds before the test fails with "timed
        // out"; the condition is checked right after each idle, so one already true returns
        // without sleeping.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The texts a person sees on the activity's screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the tree below the view, top to bottom. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false for a hidden view and for anything under a hidden parent, so the whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; the order is depth-first through the tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
