/*
 * Signs in with an account the device doesn't know, so LoginActivity asks for a one-time code by
 * starting OTPActivity for a result. The test builds that activity from the captured intent and
 * chooses text delivery. It sends and resends the code, then checks that the backend counted both
 * sends. It enters a wrong code and then the backend's real one. Finally it hands the code
 * screen's result back to login so login can open the dashboard.
 */
package com.synozo.dep.digitalengagementplatform.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Signing in on a new device with the one-time code sent by text message. */
@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void codeByTextResentThenWrongThenRightOpensTheDashboard() {
        LoginActivity login = Host.signIn("acctotp", "Red-Rock-31");
        ShadowActivity shadow = shadowOf(login);
        // Login starts the code screen for a result only after its credential call returns, so the
        // test waits for the intent to appear in the shadow's queue.
        Host.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, request.intent).setup().get();
        // The masked phone number appears once the delivery options have loaded, which makes the
        // text option usable.
        Host.waitFor(() -> Host.texts(otp).contains("***-0177"));

        otp.findViewById(R.id.otpmethod_sms).performClick();
        otp.findViewById(R.id.btn_send_code).performClick();
        Host.waitFor(() -> Host.texts(otp).contains(otp.getString(R.string.message_enter_otp_code_from_sms)));
        otp.findViewById(R.id.resend_link).performClick();
        Host.waitFor(() -> Host.texts(otp).contains(otp.getString(R.string.your_code_has_been_sent)));
        // One send plus one resend gives 2 in the backend's member record.
        assertEquals(2, Host.backend().member("acctotp").get("otpSent").asInt());

        // Six zeros, one per box, chosen not to match the backend's code.
        Screens.enterCode(otp, "000000");
        Screens.dismiss(otp.getString(R.string.message_wrong_otp_code));
        Screens.enterCode(otp, Host.backend().member("acctotp").get("otp").asText());
        Screens.dismiss(otp.getString(R.string.message_verify_otp));
        Host.waitFor(otp::isFinishing);

        // Robolectric doesn't carry a finished activity's result to its caller, so the code
        // screen's result code and intent are passed to login by hand.
        shadow.receiveResult(request.intent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        DashboardActivity dashboard = Host.dashboard(login);
        assertTrue(Host.texts(dashboard).toString(), Host.texts(dashboard).toString().contains("Marisol Ortega"));
    }
}
