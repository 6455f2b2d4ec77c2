/*
 * Signs a member in through Host and checks that the dashboard shows the member's status and name
 * and the deductible and out-of-pocket figures. It then taps every card, drawer row and action
 * item and checks which activity, or which browser intent, each one starts. Host.backend() runs
 * once for the class, and the later Host.backend() calls read their expected URLs from it. The
 * private open helper waits for an item to become visible, clicks it and takes the next started
 * intent from Robolectric's shadow, so each click is checked against its own intent.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointActivity;
import com.synozo.dep.digitalengagementplatform.claim.ui.ClaimActivity;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;
import com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar;
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter;
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageSummaryActivity;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Activity;
import com.synozo.dep.digitalengagementplatform.behavioralHealth.BehavioralHealthActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.FindCareActivity;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity;
import com.synozo.dep.digitalengagementplatform.incentives.IncentivesActivity;
import com.synozo.dep.digitalengagementplatform.messages.MessageCenterActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.FindPharmacyActivity;
import com.synozo.dep.digitalengagementplatform.preAuthorization.PreAuthReferralActivity;
import com.synozo.dep.digitalengagementplatform.settings.SettingsActivity;
import com.synozo.dep.digitalengagementplatform.spending.ui.SpendingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen after sign-in, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @BeforeClass
    public static void backend() {
        // Called once before any test so the backend exists before the first activity starts
        // asking it for data.
        Host.backend();
    }

    @Test
    public void showsTheMemberAndSpendingAndOpensEachScreen() {
        DashboardActivity dashboard = Host.dashboard("lnguyen");
        // The message is the full list of visible texts, so a failure shows what was on screen.
        // "ACTIVE" must equal one whole entry of the list, while the name only has to appear
        // somewhere in the list's joined string.
        assertTrue(Host.texts(dashboard).toString(), Host.texts(dashboard).contains("ACTIVE")
                && Host.texts(dashboard).toString().contains("Linh Nguyen"));
        SpendingLimitCoverageBar deductible = dashboard.findViewById(R.id.dashboard_deductible_bar);
        SpendingLimitCoverageBar outOfPocket = dashboard.findViewById(R.id.dashboard_out_of_pocket_bar);
        // The spending card fills in asynchronously, so it counts as loaded only once it is shown
        // and the out-of-pocket price text is non-empty.
        Host.waitFor(() -> dashboard.findViewById(R.id.dashboard_spending_card).isShown()
                && String.valueOf(outOfPocket.getPriceText()).length() > 0);
        // Expected values are built with DEPDateFormatter.formatAmount and the
        // limit_with_placeholder string, so no currency formatting is hard-coded. The deductible
        // bar should read 300 against a 1000 limit, and the out-of-pocket bar 340 against 4000.
        assertEquals(DEPDateFormatter.formatAmount(300), deductible.getPriceText());
        assertEquals(dashboard.getString(R.string.limit_with_placeholder, DEPDateFormatter.formatAmount(1000)), deductible.getMaximumPriceText());
        assertEquals(DEPDateFormatter.formatAmount(340), outOfPocket.getPriceText());
        assertEquals(dashboard.getString(R.string.limit_with_placeholder, DEPDateFormatter.formatAmount(4000)), outOfPocket.getMaximumPriceText());

        // Each row pairs a view id with the activity class its click must start. Several rows
        // expect EmbeddedWebViewActivity, so for those only the class is checked, not which page
        // it loads.
        Object[][] cards = {
                {R.id.dashboard_id_card_card, IdCardActivity.class},
                {R.id.dashboard_find_care_card, FindCareActivity.class},
                {R.id.dashboard_find_care_now_card, FindCareNowActivity.class},
                {R.id.dashboard_covid19_card, Covid19Activity.class},
                {R.id.dashboard_pre_auth_card, PreAuthReferralActivity.class},
                {R.id.dashboard_behavioral_health_card, BehavioralHealthActivity.class},
                {R.id.dashboard_incentives_card, IncentivesActivity.class},
                {R.id.dashboard_message_center_card, MessageCenterActivity.class},
                {R.id.dashboard_pharmacy_search_card, FindPharmacyActivity.class},
                {R.id.dashboard_prescription_history_card, PrescriptionHistoryActivity.class},
                {R.id.dashboard_blue_points_card, BluePointActivity.class},
                {R.id.dashboard_well_on_target_card, EmbeddedWebViewActivity.class},
                {R.id.drawer_upp_row, EmbeddedWebViewActivity.class},
                {R.id.drawer_optum_row, EmbeddedWebViewActivity.class},
                {R.id.drawer_contact_us_row, ContactUsActivity.class},
                {R.id.action_claim, ClaimActivity.class},
                {R.id.action_coverage, CoverageSummaryActivity.class},
                {R.id.action_spending, SpendingActivity.class},
                {R.id.action_settings, SettingsActivity.class},
        };
        // Clicked once before both loops, because open waits for every item to become visible,
        // drawer rows included.
        dashboard.findViewById(R.id.dashboard_menu_button).performClick();
        // Each call to open consumes one started intent, so every iteration compares only the
        // intent its own click produced, by its component's class name.
        for (Object[] card : cards) {
            assertEquals(card[1].toString(), ((Class<?>) card[1]).getName(), open(dashboard, (int) card[0]).getComponent().getClassName());
        }
        // These rows leave the app. Each must start an ACTION_VIEW intent whose data is the URL
        // stored under the given key in the member's webLinks on the backend.
        Object[][] browserRows = {{R.id.drawer_account_row, "AccountCustomURL"},
                {R.id.drawer_pharmacy_benefits_row, "pharmacyBenefitManagerURL"}, {R.id.drawer_medicare_gov_row, "medicareGovUrl"}};
        for (Object[] row : browserRows) {
            Intent browser = open(dashboard, (int) row[0]);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(Host.backend().member("lnguyen").get("webLinks").get((String) row[1]).asText(), browser.getDataString());
        }
    }

    /**
     * Waits until the view is visible, clicks it and pops the next intent the dashboard started. A
     * null intent fails with the id's resource entry name as the message, so the failure names the
     * item that started nothing.
     */
    private static Intent open(Activity dashboard, int id) {
        View item = dashboard.findViewById(id);
        Host.waitFor(() -> item.getVisibility() == View.VISIBLE);
        item.performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertTrue(dashboard.getResources().getResourceEntryName(id), started != null);
        return started;
    }
}
