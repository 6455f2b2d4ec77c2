/*
 * Checks the spending screen opened from a member's dashboard. It covers the tier list and its
 * detail view, the error view for a member whose spending is being updated, and the spending
 * accounts view with its transaction bottom sheet. Lists and views fill in after the activity
 * opens, so every step polls with Host.waitFor. Assertions run on the screen texts that Host.texts
 * returns.
 */
package com.synozo.dep.digitalengagementplatform.spending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.spending.ui.SpendingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The spending screens, from the dashboard's bottom navigation, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SpendingTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    private static SpendingActivity spending(String username) {
        return Host.open(Host.dashboard(username), R.id.action_spending, SpendingActivity.class);
    }

    @Test
    public void tierTappedOpensThatTiersDetails() {
        SpendingActivity activity = spending("mgarcia");
        // The tier list appears only after loading, so the test waits for it before looking it up.
        Host.waitFor(() -> activity.findViewById(R.id.spending_tier_container) != null);
        RecyclerView tiers = activity.findViewById(R.id.spending_tier_container);
        Host.waitFor(() -> tiers.getChildCount() > 0);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("Deductible", "Out of Pocket",
                "Coinsurance", "In-Network", "$1,250.00", "$3,000 limit")));
        // The second tier may lie off screen. Scrolling makes the RecyclerView bind it, so its
        // view holder exists and its texts can be read.
        tiers.scrollToPosition(1);
        Host.waitFor(() -> tiers.findViewHolderForAdapterPosition(1) != null);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).containsAll(Arrays.asList("Out-of-Network", "$900.00")));
        // Clicking the bound row opens the detail list for that tier.
        tiers.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.waitFor(() -> activity.findViewById(R.id.spending_detail_container) != null
                && ((RecyclerView) activity.findViewById(R.id.spending_detail_container)).getChildCount() > 0);
        // getItemCount counts the adapter's items, not only the rows on screen.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.spending_detail_container)).getAdapter().getItemCount());
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Out-of-Network", "$900.00", "$6,000 limit", "Maria Garcia", "$3,000.00 remaining")));
    }

    @Test
    public void lockedGroupShowsItsErrorView() {
        SpendingActivity activity = spending("kpatel");
        // The error view is looked up at once and then polled until it shows. It must already
        // exist in the layout while hidden, or error::isShown would throw.
        View error = activity.findViewById(R.id.spendingSummaryDefaultErrorView);
        Host.waitFor(error::isShown);
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains(activity.getString(R.string.your_spending_is_being_updated)));
    }

    @Test
    public void spendingAccountsShowTransactionsInTheBottomSheet() {
        SpendingActivity activity = spending("mgarcia");
        // The accounts link shows only once the summary has loaded.
        Host.waitFor(() -> activity.findViewById(R.id.spending_accounts_summary_link).isShown());
        activity.findViewById(R.id.spending_accounts_summary_link).performClick();
        Host.waitFor(() -> activity.findViewById(R.id.spending_account_view) != null && activity.findViewById(R.id.spending_account_view).isShown());
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("HSA", "HCA", "****4821", "$2,357.45", "$2,338.95", "1.25%")));
        RecyclerView sheet = activity.findViewById(R.id.full_transactions_list);
        // The full list must hold five transactions, while the preview list holds three.
        Host.waitFor(() -> sheet.isShown() && sheet.getAdapter().getItemCount() == 5);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.first_three_transactions)).getAdapter().getItemCount());
        activity.findViewById(R.id.spending_transactions_title).performClick();
        // The sheet's behaviour is set on the list's parent view, so BottomSheetBehavior.from is
        // given that parent. It throws if that view has no BottomSheetBehavior.
        Host.waitFor(() -> BottomSheetBehavior.from((View) sheet.getParent()).getState() == BottomSheetBehavior.STATE_EXPANDED);
    }
}
