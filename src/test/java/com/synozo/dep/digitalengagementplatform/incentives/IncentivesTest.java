/*
 * Opens incentives from the dashboard card and checks that the screen shows the incentives_body
 * text from resources.
 */
package com.synozo.dep.digitalengagementplatform.incentives;

import static org.junit.Assert.assertTrue;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The incentives page from the dashboard card. */
@RunWith(RobolectricTestRunner.class)
public class IncentivesTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void dashboardCardOpensIncentives() {
        IncentivesActivity incentives = Host.open(Host.dashboard("cwilson"),
                R.id.dashboard_incentives_card, IncentivesActivity.class);
        // Compared with the resource string, not a literal, and contains needs one whole on-screen
        // text to equal it.
        assertTrue(Host.texts(incentives).contains(incentives.getString(R.string.incentives_body)));
    }
}
