/*
 * Signs lnguyen in, opens the BluePoints screen from the dashboard card, checks the balance text
 * and follows Continue. The rewards address is read back from the member data instead of being
 * written into the test.
 */
package com.synozo.dep.digitalengagementplatform.bluePoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The BluePoints screen, opened from the dashboard, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BluePointTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void showsTheBalanceAndContinuesToTheRewardsSite() {
        DashboardActivity dashboard = Host.dashboard("lnguyen");
        // The card appears only after the dashboard loads, so the click waits until it is shown.
        Host.waitFor(() -> dashboard.findViewById(R.id.dashboard_blue_points_card).isShown());
        dashboard.findViewById(R.id.dashboard_blue_points_card).performClick();
        // The intent the click started is opened directly, without the class check Host.next would
        // make.
        BluePointActivity points = Robolectric.buildActivity(BluePointActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        Host.waitFor(() -> points.findViewById(R.id.blue_points_continue_button).isShown());
        // contains on the list needs one text view reading exactly "1250 points"; the failure
        // message lists every visible text.
        assertTrue(Host.texts(points).toString(), Host.texts(points).contains("1250 points"));

        points.findViewById(R.id.blue_points_continue_button).performClick();
        // The rewards site opens outside the app, as a VIEW intent whose data is its address.
        Intent rewards = shadowOf(points).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rewards.getAction());
        assertEquals(Host.backend().member("lnguyen").get("bluePoints").get("rewardsSite").asText(), rewards.getDataString());
    }
}
