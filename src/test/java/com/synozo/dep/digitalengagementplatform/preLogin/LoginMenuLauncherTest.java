/*
 * Checks that the sign-in screen's menu leads to the Medicare supplement plan notice screen and
 * that this screen shows the notice paragraph. It starts from RecoveryTest.signInScreen, so the
 * menu is used only after the screen's links have loaded.
 */
package com.synozo.dep.digitalengagementplatform.preLogin;

import static org.junit.Assert.assertTrue;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.recovery.RecoveryTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Medicare supplement plan notice, opened from the sign-in screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class LoginMenuLauncherTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the class, before any test, so the backend that Host works with is ready
        // before the first screen loads.
        Host.backend();
    }

    @Test
    public void menuOpensTheMedicareSupplementNotice() {
        LoginActivity login = RecoveryTest.signInScreen();
        // The notice button sits inside the menu, so the menu has to be opened before Host.open
        // can click that button.
        login.findViewById(R.id.fragment_login_menu_button).performClick();
        LoginMenuLauncherActivity notice = Host.open(login, R.id.medicare_supplement_plan_notice_button,
                LoginMenuLauncherActivity.class);
        Host.waitFor(() -> notice.findViewById(R.id.med_sup_paragraph) != null);
        // The expected paragraph is built from the same string resources, with the plan-name
        // string as the format argument, so a wording change in the resources does not break the
        // test. The full list of screen texts serves as the failure message.
        assertTrue(Host.texts(notice).toString(), Host.texts(notice).toString().contains(
                notice.getString(R.string.med_sup_plan_notice_paragraph, notice.getString(R.string.bcbs_of_state))));
    }
}
