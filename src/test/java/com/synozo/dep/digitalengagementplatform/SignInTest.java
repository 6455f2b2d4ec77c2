/*
 * Checks password sign-in from the login screen in four ways. A device id stored beforehand leads
 * straight to the member's dashboard. A new device goes through the emailed-code screen, with the
 * code read from the backend's member record. A wrong password shows a snackbar. A closed port
 * shows the connectivity message without any thread crashing. Robolectric does not start the next
 * screen itself, so the tests build each one from the recorded intent and pass results back by
 * hand.
 */
package com.synozo.dep.digitalengagementplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;
import com.synozo.dep.digitalengagementplatform.network.Link;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Password sign-in from the sign-in screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** The device the data file lists as known for jdoe. */
    static final String KNOWN_DEVICE = "3f0c9a52-7d1e-4c8b-9a61-2b7e5d4f1a90";

    /**
     * Runs once before any test in the class, so every test talks to the same backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void knownDeviceSignsInToTheMembersDashboard() throws Exception {
        // commit writes the preference synchronously, so the stored device id is in place before
        // sign-in reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("DEP_MFA_UUID", KNOWN_DEVICE).commit();
        // The username is cased differently from the record key "jdoe", so the test passes only if
        // sign-in still reaches the dashboard with it.
        DashboardActivity dashboard = Host.dashboard(Host.signIn("JDoe", "Sunny-Day-42"));
        // The first argument prints the screen's text when the assertion fails.
        assertTrue(Host.texts(dashboard).toString(), Host.texts(dashboard).toString().contains("Jane Doe"));
        // The condition passes once jdoe's backend record gains a registeredDevices entry after
        // sign-in.
        Host.waitFor(() -> Host.backend().member("jdoe").has("registeredDevices"));
    }

    @Test
    public void newDeviceSignsInWithTheCodeSentByEmail() {
        LoginActivity login = Host.signIn("rsmith", "Blue-Mesa-77");
        ShadowActivity shadow = shadowOf(login);
        // Robolectric records started activities without launching them, so the test takes the
        // recorded request and builds OTPActivity from its intent.
        Host.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(OTPActivity.class.getName(), request.intent.getComponent().getClassName());

        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, request.intent).setup().get();
        Host.waitFor(() -> otp.findViewById(R.id.btn_send_code).isEnabled());
        // The masked address is expected here, not the full one.
        assertTrue(Host.texts(otp).toString(), Host.texts(otp).toString().contains("r***@example.com"));
        otp.findViewById(R.id.btn_send_code).performClick();
        Host.waitFor(() -> otp.findViewById(R.id.otp_edit_text6) != null);
        int[] boxes = {R.id.otp_edit_text1, R.id.otp_edit_text2, R.id.otp_edit_text3,
                R.id.otp_edit_text4, R.id.otp_edit_text5, R.id.otp_edit_text6};
        // The code is read from the member's record instead of from an email.
        String code = Host.backend().member("rsmith").get("otp").asText();
        // One character per box, so the code must have at least six characters or substring
        // throws.
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.btn_verify_account).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).isShown());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(otp::isFinishing);

        ShadowActivity otpShadow = shadowOf(otp);
        // The OTP screen's result code and intent are handed to login by hand, which lets login
        // carry on to the dashboard.
        shadow.receiveResult(request.intent, otpShadow.getResultCode(), otpShadow.getResultIntent());
        DashboardActivity dashboard = Host.dashboard(login);
        assertTrue(Host.texts(dashboard).toString().contains("Robert Smith"));
    }

    @Test
    public void wrongPasswordShowsTheError() {
        LoginActivity login = Host.signIn("jdoe", "wrong");
        Host.waitFor(() -> login.findViewById(R.id.snackbar_text) != null);
        TextView message = login.findViewById(R.id.snackbar_text);
        assertEquals(login.getString(R.string.bad_creds_error_message), message.getText().toString());
    }

    @Test
    public void anUnreachableSignInServiceShowsTheErrorWithoutACrash() throws Exception {
        // Binding to port 0 gets a free port, and closing the socket leaves nothing listening on
        // it, so connections to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The default handler is replaced so that an exception on any thread is recorded instead
        // of ending the run; finally restores the previous one.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Host.waitFor(() -> login.findViewById(R.id.login_button).isShown());
            // Only the authenticate link is pointed at the closed port.
            login.getLinksResourceProvider().updateLinks(login,
                    Map.of("authenticate", new Link("http://127.0.0.1:" + closedPort + "/auth/authenticate")));
            ((TextView) login.findViewById(R.id.login_username)).setText("jdoe");
            ((TextView) login.findViewById(R.id.login_password)).setText("Sunny-Day-42");
            login.findViewById(R.id.login_button).performClick();
            Host.waitFor(() -> login.findViewById(R.id.snackbar_text) != null);
            // An empty list means no thread threw while the failed request was handled.
            assertEquals(List.of(), crashes);
            assertEquals(login.getString(R.string.poor_connectivity_server_issue),
                    ((TextView) login.findViewById(R.id.snackbar_text)).getText().toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
