/*
 * Opens the behavioral-health screen from cwilson's dashboard card, checks its header, and follows
 * Continue into the embedded web view. Host handles sign-in and each screen hand-off, and
 * ClaimsHost.webPage supplies the page for the final check.
 */
package com.synozo.dep.digitalengagementplatform.behavioralHealth;

import static org.junit.Assert.assertTrue;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.claim.ClaimsHost;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The behavioral-health interstitial from the dashboard card, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BehavioralHealthTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void continueOpensTheMembersPageInTheEmbeddedWebView() throws Exception {
        // Host.open fails unless the card click starts BehavioralHealthActivity as the next
        // screen.
        BehavioralHealthActivity interstitial = Host.open(Host.dashboard("cwilson"),
                R.id.dashboard_behavioral_health_card, BehavioralHealthActivity.class);
        assertTrue(Host.texts(interstitial).contains(interstitial.getString(R.string.behavioral_health_header)));
        interstitial.findViewById(R.id.continue_button).performClick();
        EmbeddedWebViewActivity web = Host.next(interstitial, EmbeddedWebViewActivity.class);
        // Passes only if the loaded page contains that provider name.
        assertTrue(ClaimsHost.webPage(web).contains("Mesa Behavioral Partners"));
    }
}
