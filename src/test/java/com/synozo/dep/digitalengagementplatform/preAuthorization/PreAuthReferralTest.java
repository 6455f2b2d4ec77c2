/*
 * Checks the pre-authorization and referral screen reached from the dashboard tile. One account
 * has data: its pre-auth and referral tabs each list a card whose details show service codes. The
 * other account has none, and both its tabs show empty views. The tabs sit in a ViewPager, and
 * setCurrentItem(1) moves to referrals. showsAll waits for all the given texts and, on failure,
 * rethrows with the screen's current texts.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Pre-authorizations and referrals, from the dashboard's tile, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PreAuthReferralTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    private static PreAuthReferralActivity open(String username) {
        return Host.open(Host.dashboard(username), R.id.dashboard_pre_auth_card, PreAuthReferralActivity.class);
    }

    /**
     * The rethrown AssertionError keeps the original as its cause and lists every text on screen
     * in its message.
     */
    private static void showsAll(PreAuthReferralActivity activity, String... texts) {
        try {
            Host.waitFor(() -> Host.texts(activity).containsAll(List.of(texts)));
        } catch (AssertionError e) {
            throw new AssertionError(Host.texts(activity).toString(), e);
        }
    }

    /** Opens the details of the list's first card, checks them, and goes back to the tabs. */
    private static void details(PreAuthReferralActivity activity, int listId, String... texts) {
        RecyclerView list = activity.findViewById(listId);
        // Cards load after the screen opens, so the test waits for at least one row.
        Host.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.view_details_label).performClick();
        showsAll(activity, texts);
        // Back from the details must return to the tabs; the pager's presence is awaited before
        // the next tab or check.
        activity.onBackPressed();
        Host.waitFor(() -> activity.findViewById(R.id.pre_auth_view_pager) != null);
    }

    @Test
    public void listsPreAuthorizationsAndReferralsWithTheirServiceRequests() {
        PreAuthReferralActivity activity = open("mlopez");
        showsAll(activity, "Rio Grande Rehab", "Maria Lopez", "PA-26101", "Mar 02, 2026 - Jun 30, 2026", "Partially Approved");
        details(activity, R.id.pre_auth_summary_recycler_view, "97110", "Therapeutic exercise", "97140", "Manual therapy", "Outpatient");

        ((ViewPager) activity.findViewById(R.id.pre_auth_view_pager)).setCurrentItem(1);
        showsAll(activity, "Dr. Ana Ortiz", "Dr. Paul Chen", "RF-26102");
        details(activity, R.id.referral_summary_recycler_view, "99204", "New patient visit", "Dr. Paul Chen");
    }

    @Test
    public void withNoneBothTabsShowTheirEmptyStates() {
        PreAuthReferralActivity activity = open("dkim");
        View preAuthEmpty = activity.findViewById(R.id.pre_auth_summary_empty_view);
        // The pre-auth empty view is checked first, while tab 0 is current.
        Host.waitFor(preAuthEmpty::isShown);
        ((ViewPager) activity.findViewById(R.id.pre_auth_view_pager)).setCurrentItem(1);
        Host.waitFor(() -> activity.findViewById(R.id.referral_summary_empty_view).isShown());
        // Besides the empty views, the screen must show more than two texts.
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).size() > 2);
        System.out.println("screen: " + Host.texts(activity));
    }
}
