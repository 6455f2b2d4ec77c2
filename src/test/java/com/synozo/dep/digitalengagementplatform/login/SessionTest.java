/*
 * Covers what happens after sign-in. An expired access token must be refreshed before a call, and
 * a refused refresh leads to an authentication error screen whose retry goes to login. Eight idle
 * minutes log out with a timeout flag, and the drawer's log-out asks for confirmation first. The
 * first two tests depend on short token lifetimes for their accounts and on real sleeps. The last
 * two use signedIn and move time forward with Robolectric's main looper.
 */
package com.synozo.dep.digitalengagementplatform.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.authorize.AuthenticationErrorActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;
import com.synozo.dep.digitalengagementplatform.messages.MessageCenterActivity;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The signed-in session: token refresh, the inactivity timeout and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** acctrefresh's tokens last two seconds: the one from sign-in has expired when the dashboard loads. */
    @Test
    public void anExpiredAccessTokenIsRefreshedBeforeTheCall() throws Exception {
        LoginActivity login = Host.signIn("acctrefresh", "Green-Chile-58");
        ShadowActivity shadow = shadowOf(login);
        // The code screen is built from the intent login started for a result, as for any sign-in
        // from an unknown device.
        Host.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, request.intent).setup().get();
        // The send button is enabled only once the delivery options have loaded.
        Host.waitFor(() -> otp.findViewById(R.id.btn_send_code).isEnabled());
        otp.findViewById(R.id.btn_send_code).performClick();
        Host.waitFor(() -> otp.findViewById(R.id.btn_verify_account) != null);
        Screens.enterCode(otp, Host.backend().member("acctrefresh").get("otp").asText());
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // A real 2.5-second sleep outlasts the 2-second access token while the verify dialog is
        // still open, so the dashboard's first call finds the token expired.
        Thread.sleep(2500);
        Screens.dismiss(otp.getString(R.string.message_verify_otp));
        Host.waitFor(otp::isFinishing);
        shadow.receiveResult(request.intent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        DashboardActivity dashboard = Host.dashboard(login);
        assertTrue(Host.texts(dashboard).toString().contains("Thanh Nguyen"));
    }

    /** acctexpired's refresh tokens last five seconds: after six idle ones the next screen's call can't refresh. */
    @Test
    public void aRefusedRefreshOpensTheAuthenticationErrorScreen() throws Exception {
        DashboardActivity dashboard = Host.dashboard("acctexpired");
        Host.waitFor(() -> Host.texts(dashboard).toString().contains("Rosa Chavez"));
        // Six seconds outlasts the five-second refresh token, so the refresh that the next
        // screen's call tries is refused.
        Thread.sleep(6000);
        MessageCenterActivity center = Host.open(dashboard, R.id.dashboard_message_center_card, MessageCenterActivity.class);
        CustomerServiceMessagesActivity messages = Host.open(center, R.id.customer_service_messages, CustomerServiceMessagesActivity.class);
        AuthenticationErrorActivity error = Host.started(messages, AuthenticationErrorActivity.class);
        // A nonzero AND shows that FLAG_ACTIVITY_NEW_TASK is among the error intent's flags.
        assertTrue((error.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // This id comes from the R class in the app's own package, not from the R imported at the
        // top.
        error.findViewById(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eightMinutesWithoutATouchReturnToSignIn() {
        DashboardActivity dashboard = signedIn();
        // Advancing the main looper by eight minutes runs the inactivity timer's posted work with
        // no real wait.
        ShadowLooper.idleMainLooper(8, TimeUnit.MINUTES);

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The timeout extra is what makes LoginActivity show the logout message that the next
        // lines check.
        assertTrue(next.getBooleanExtra("LogoutViaTimeOut", false));
        assertTrue(dashboard.isFinishing());
        // Building login from the forwarded intent is what puts the logout dialog on screen.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(dashboard.getString(R.string.logout_message), message.getText().toString());
    }

    @Test
    public void logOutFromTheDashboard() {
        DashboardActivity dashboard = signedIn();
        dashboard.findViewById(R.id.drawer_log_out_row).performClick();
        // Runs the posted work so that the confirmation dialog is showing before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(dashboard.getString(R.string.are_you_sure_you_want_to_log_out), message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so the check fails when the extra is missing; only an explicit
        // false passes.
        assertFalse(next.getBooleanExtra("LogoutViaTimeOut", true));
        assertTrue(dashboard.isFinishing());
    }

    /**
     * Signs in acctsession on a known device, so no code screen comes between sign-in and the
     * dashboard.
     */
    private static DashboardActivity signedIn() {
        Screens.knownDevice("9e4c1a60-2b7d-4f35-8c0e-d1a6b3f72e58");
        return Host.dashboard(Host.signIn("acctsession", "Adobe-Wall-19"));
    }
}
