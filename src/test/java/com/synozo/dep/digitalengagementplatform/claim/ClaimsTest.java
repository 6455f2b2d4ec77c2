/*
 * Opens the claims screen from the dashboard's bottom navigation for a given member and exercises
 * the list order, error and retry, filters, the details screen, the EOB download, the call dialog
 * and the tool tip. Nearly every step waits on a view condition through Host.waitFor, because the
 * screens appear only after looper and network work. Tests that change a member's backend data set
 * it again in a finally block, so later tests do not inherit a broken member.
 */
package com.synozo.dep.digitalengagementplatform.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummaryModel;
import com.synozo.dep.digitalengagementplatform.claim.ui.ClaimActivity;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The claims screens, from the dashboard's bottom navigation, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so the backend is up before the first sign-in.
        Host.backend();
    }

    private static ClaimActivity claims(String username) {
        return Host.open(Host.dashboard(username), R.id.action_claim, ClaimActivity.class);
    }

    /**
     * Reads the document control numbers from the adapter's data rather than from the visible
     * rows. This gives the full list order, including rows that are not laid out.
     */
    private static List<String> dcns(ClaimActivity activity) {
        RecyclerView list = activity.findViewById(R.id.claim_list_view);
        List<String> out = new ArrayList<>();
        for (ClaimSummaryModel claim : ((ClaimSummariesAdapter) list.getAdapter()).getData()) {
            out.add(claim.getDocumentControlNumber());
        }
        return out;
    }

    @Test
    public void listsTheMembersClaimsNewestFirstWithStatusChips() {
        ClaimActivity activity = claims("cwilson");
        Host.waitFor(() -> activity.findViewById(R.id.claim_list_view).isShown());
        // Five claims for this member, expected newest first.
        assertEquals(Arrays.asList("26344A0120", "26336P0042", "26320A0011", "26259D0007", "25161A0093"), dcns(activity));
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Emma Wilson", "Albuquerque Pediatrics", "Paid", "$210.00", "$30.00")));
        RecyclerView list = activity.findViewById(R.id.claim_list_view);
        // Compares the background of the first row's card view with the green color resource.
        CardView chip = list.getChildAt(0).findViewById(com.synozo.dep.digitalengagementplatform.R.id.X);
        assertEquals(ContextCompat.getColor(activity, R.color.green), chip.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void claimsErrorRetriesIntoTheEmptyState() {
        // With the claims field removed, the claims call fails and the error view shows. putArray
        // then supplies an empty array, which the retry turns into the empty state.
        com.fasterxml.jackson.databind.node.ObjectNode member = Host.backend().member("bnguyen");
        member.remove("claims");
        try {
            ClaimActivity activity = claims("bnguyen");
            View error = activity.findViewById(R.id.claim_summaries_error_view);
            Host.waitFor(error::isShown);
            member.putArray("claims");
            error.findViewById(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button).performClick();
            Host.waitFor(() -> activity.findViewById(R.id.empty_view).isShown());
            assertTrue(Host.texts(activity).contains("You don't have any claims available at this time."));
        } finally {
            member.putArray("claims");
        }
    }

    @Test
    public void filtersByStatusAndDatePresetShowTheCountAndClear() {
        ClaimActivity activity = claims("cwilson");
        Host.waitFor(() -> activity.findViewById(R.id.claim_list_view).isShown());
        // The filter menu item opens the filter screen. Its status list is waited for because it
        // exists only after the screen is built.
        shadowOf(activity).clickMenuItem(R.id.filter_action_item);
        Host.waitFor(() -> activity.findViewById(R.id.claim_status_recycler_view) != null);
        // Selects the status check box by its visible text.
        click(activity.findViewById(R.id.claim_status_recycler_view), "Paid");
        activity.findViewById(R.id.claim_filter_select_provider_header).performClick();
        Host.waitFor(() -> activity.findViewById(R.id.claim_filter_check_box_group) != null);
        click(activity.findViewById(R.id.claim_filter_check_box_group), "Albuquerque Pediatrics");
        // Applying on the provider picker returns to the filter screen, where the selected
        // providers section becomes visible.
        shadowOf(activity).clickMenuItem(R.id.apply_action_item);
        Host.waitFor(() -> activity.findViewById(R.id.claim_filter_selected_providers) != null
                && activity.findViewById(R.id.claim_filter_selected_providers).isShown());
        activity.findViewById(R.id.claim_filter_select_date_range_header).performClick();
        Host.waitFor(() -> activity.findViewById(R.id.last_seven_days) != null);
        activity.findViewById(R.id.last_seven_days).performClick();
        // Applying on the date picker returns to the filter screen, which then shows the chosen
        // preset's label.
        shadowOf(activity).clickMenuItem(R.id.apply_action_item);
        Host.waitFor(() -> activity.findViewById(R.id.apply_filter_button) != null);
        assertTrue(Host.texts(activity).contains("Last 7 days"));
        activity.findViewById(R.id.apply_filter_button).performClick();

        Host.waitFor(() -> activity.findViewById(R.id.claim_filter_count) != null && activity.findViewById(R.id.claim_filter_count).isShown());
        // Paid status, one provider and the last seven days leave one claim. The count text still
        // reports the full total of five.
        assertEquals("1 of 5 claims", ((TextView) activity.findViewById(R.id.claim_filter_count)).getText().toString());
        assertEquals(Arrays.asList("26344A0120"), dcns(activity));
        // Clearing brings back all five claims and hides the count.
        activity.findViewById(R.id.clear_filters_button).performClick();
        Host.waitFor(() -> dcns(activity).size() == 5);
        assertFalse(activity.findViewById(R.id.claim_filter_count).isShown());
    }

    @Test
    public void claimDetailsShowServiceLinesEobCallAndToolTip() throws IOException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The storage permission is granted up front so the EOB download is not held back by a
        // permission request.
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClaimActivity activity = claims("cwilson");
        Host.waitFor(() -> activity.findViewById(R.id.claim_list_view).isShown());
        // Position 2 is the third-newest claim in the list.
        openRow(activity, 2);
        Host.waitFor(() -> activity.findViewById(R.id.claim_details) != null && activity.findViewById(R.id.claim_details).isShown());
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("26320A0011", "Claire Wilson", "Sandia Family Medicine", "$275.00", "$40.00", "$60.00", "$165.00", "$10.00", "Office visit, established patient", "Lipid panel", "$95.00")));
        activity.findViewById(R.id.claim_details_view_service_cost_text_view).performClick();
        // A height above zero shows that the service cost section has expanded.
        Host.waitFor(() -> activity.findViewById(R.id.claim_details_service_details).getHeight() > 0);

        activity.findViewById(R.id.eob_link).performClick();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Takes the first request queued with the download service and replays its URI and
        // headers. This checks that the backend serves a PDF for this claim.
        ShadowDownloadManager.ShadowRequest eob = shadowOf(shadowOf(downloads).getRequest(0));
        HttpURLConnection pdf = (HttpURLConnection) new URL(eob.getUri().toString()).openConnection();
        for (android.util.Pair<String, String> header : eob.getRequestHeaders()) {
            pdf.setRequestProperty(header.first, header.second);
        }
        assertEquals("application/pdf", pdf.getContentType());
        assertTrue(new String(pdf.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("claim 26320A0011"));

        activity.findViewById(R.id.claim_call_expert).performClick();
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        call.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog click, so the dial activity has been started before
        // it is read.
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Non-digits are stripped, so only the trailing digits of the tel URI are compared,
        // whatever its formatting.
        assertTrue(dial.getDataString(), dial.getDataString().replaceAll("\\D", "").endsWith("8005550199"));

        shadowOf(activity).clickMenuItem(R.id.tool_tip_action_item);
        // Waits until view m is no longer shown, then expects the tool tip body text on screen.
        Host.waitFor(() -> !activity.findViewById(com.synozo.dep.digitalengagementplatform.R.id.m).isShown());
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.claims_tool_tip_body)));

        // This test needs two back presses to get from the tool tip back to the list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Host.waitFor(() -> activity.findViewById(R.id.claim_list_view) != null && activity.findViewById(R.id.claim_list_view).isShown());
        // Position 1 is a pharmacy claim, so its details use the pharmacy layout.
        openRow(activity, 1);
        Host.waitFor(() -> activity.findViewById(R.id.claim_details_pharmacy_layout) != null && activity.findViewById(R.id.claim_details_pharmacy_layout).isShown());
        assertTrue(Host.texts(activity).containsAll(Arrays.asList("Atorvastatin 20 mg tablet", "David Wilson")));
    }

    @Test
    public void leavingDetailsWhileTheServiceCostsOpenReturnsToTheList() {
        ClaimActivity activity = claims("cwilson");
        Host.waitFor(() -> activity.findViewById(R.id.claim_list_view).isShown());
        openRow(activity, 2);
        Host.waitFor(() -> activity.findViewById(R.id.claim_details) != null && activity.findViewById(R.id.claim_details).isShown());
        activity.findViewById(R.id.claim_details_view_service_cost_text_view).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Advancing the main looper by one second lets delayed posts from the back press run while
        // the service costs are still open.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.waitFor(() -> activity.findViewById(R.id.claim_list_view) != null && activity.findViewById(R.id.claim_list_view).isShown());
    }

    /**
     * Scrolling first gets the row laid out and bound. findViewHolderForAdapterPosition returns
     * null for a row that is not laid out.
     */
    private static void openRow(ClaimActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.claim_list_view);
        list.scrollToPosition(position);
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the check box with that text in the list. */
    private static void click(View list, String text) {
        // Only touchable descendants are searched, and only the first check box whose text matches
        // is clicked. If none matches, an AssertionError naming the text is thrown.
        for (View view : list.getTouchables()) {
            if (view instanceof CheckBox && text.contentEquals(((CheckBox) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
