/*
 * Opens the coverage summary from the dashboard and reaches the medical, prescription and
 * behavioral health detail screens through the summary's cards. card finds a laid-out card by its
 * header text and returns the next started activity of the expected class. The tall-screen
 * qualifier lets more cards and rows be laid out at once, which matters because only laid-out
 * children are searched. A member with a single coverage skips the summary list and goes straight
 * to the detail screen.
 */
package com.synozo.dep.digitalengagementplatform.coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.claim.ClaimsHost;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageBehavioralHealthActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageDetailActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageSummaryActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageTerms.CoverageMedicalTermsActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageTerms.CoverageRXTermsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The coverage screens, from the dashboard's bottom navigation, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CoverageTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    private static CoverageSummaryActivity summary(String username) {
        return Host.open(Host.dashboard(username), R.id.action_coverage, CoverageSummaryActivity.class);
    }

    /** Opens the summary card with that title. */
    private static <T extends Activity> T card(CoverageSummaryActivity summary, String title, Class<T> screen) {
        // Only children currently laid out are searched, so a card off screen is never found.
        RecyclerView cards = summary.findViewById(R.id.coverage_summary_cards);
        Host.waitFor(() -> cards.isShown() && cards.getChildCount() > 0);
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            TextView header = card.findViewById(com.synozo.dep.digitalengagementplatform.R.id.coverage_card_header_text);
            if (title.contentEquals(header.getText())) {
                card.findViewById(com.synozo.dep.digitalengagementplatform.R.id.coverage_summary_card_view).performClick();
                // Returns the activity started by the card click, cast to the expected screen
                // class.
                return Host.next(summary, screen);
            }
        }
        throw new AssertionError("no card " + title);
    }

    @Test
    public void medicalDetailHasATabPerMemberWithDeductibleBarsAndTerms() {
        CoverageSummaryActivity summary = summary("cwilson");
        CoverageDetailActivity medical = card(summary, "Medical", CoverageDetailActivity.class);
        TabLayout tabs = medical.findViewById(R.id.activity_coverage_detail_tab_layout);
        // Three tabs, one per covered member.
        Host.waitFor(() -> tabs.isShown() && tabs.getTabCount() == 3);
        assertEquals("David Wilson", tabs.getTabAt(1).getText().toString());
        Host.waitFor(() -> Host.texts(medical).contains("$40.00 spent"));
        assertTrue(Host.texts(medical).toString(), Host.texts(medical).containsAll(Arrays.asList("PPO", "XOJ555000111", "G-40112", "$1,500.00", "$0.00 spent", "$3,000.00")));
        // The summary loaded the coverage first, so the pager is built twice; each tab still shows one in-network row.
        ViewPager pager = medical.findViewById(R.id.activity_coverage_detail_view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page's deductible section must contain exactly one "In Network" label, even
            // though the pager was built twice.
            assertEquals(1, Collections.frequency(Host.texts(pager.getChildAt(i).findViewById(R.id.deductible_section)), "In Network"));
        }
        ProgressBar outOfNetwork = medical.findViewById(R.id.deductible_out_network_progress);
        // The out-of-network bar's maximum equals the $3,000.00 limit shown as text, counted in
        // whole dollars.
        assertEquals(3000, outOfNetwork.getMax());

        shadowOf(medical).clickMenuItem(R.id.tool_tip_action_item);
        assertTrue(Host.texts(Host.next(medical, CoverageMedicalTermsActivity.class)).size() > 1);
        // The summary activity is still alive, so its prescription card can be opened after the
        // medical screens.
        CoverageDetailActivity rx = card(summary, "Prescription", CoverageDetailActivity.class);
        Host.waitFor(() -> Host.texts(rx).contains("004336"));
        shadowOf(rx).clickMenuItem(R.id.tool_tip_action_item);
        assertTrue(Host.texts(Host.next(rx, CoverageRXTermsActivity.class)).size() > 1);
    }

    @Test
    public void singleCoverageOpensItsDetailStraightAway() {
        CoverageSummaryActivity summary = summary("bnguyen");
        // With one coverage, the summary starts the detail screen itself. peek leaves the intent
        // in place so Host.next can still take it.
        Host.waitFor(() -> shadowOf(summary).peekNextStartedActivity() != null);
        Intent detail = shadowOf(summary).peekNextStartedActivity();
        assertTrue(detail.getBooleanExtra("isSingleCoverage", false));
        CoverageDetailActivity medical = Host.next(summary, CoverageDetailActivity.class);
        Host.waitFor(() -> Host.texts(medical).contains("Bao Nguyen"));
        assertTrue(Host.texts(medical).containsAll(Arrays.asList("HMO", "G-51870")));
    }

    @Test
    public void behavioralHealthCoverageOpensItsPageInTheEmbeddedWebView() throws Exception {
        CoverageBehavioralHealthActivity bh = card(summary("cwilson"), "Behavioral Health", CoverageBehavioralHealthActivity.class);
        bh.findViewById(R.id.visit_behavioral_health).performClick();
        EmbeddedWebViewActivity web = Host.next(bh, EmbeddedWebViewActivity.class);
        // The page is fetched with the URL and headers the embedded web view last loaded.
        assertTrue(ClaimsHost.webPage(web).contains("Behavioral health for Claire"));
    }
}
