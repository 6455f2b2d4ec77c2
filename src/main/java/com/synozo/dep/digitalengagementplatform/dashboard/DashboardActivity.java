/*
 * Builds the home screen once in onCreate from two shared sources: the static dashboardResponse
 * for the member header, and the held links for everything else. Most cards, drawer rows and web
 * pages show only when their link exists and open their screen on tap. Spending comes from
 * DashboardViewModel's LiveData. The ID card view model is started early so its screen opens with
 * data.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.behavioralHealth.BehavioralHealthActivity;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointActivity;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;
import com.synozo.dep.digitalengagementplatform.components.SpendingLimitCoverageBar;
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Activity;
import com.synozo.dep.digitalengagementplatform.dashboard.viewmodel.DashboardViewModel;
import com.synozo.dep.digitalengagementplatform.dashboard.viewmodel.DashboardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.databinding.DashboardActivityBinding;
import com.synozo.dep.digitalengagementplatform.findcare.ui.FindCareActivity;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModel;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.incentives.IncentivesActivity;
import com.synozo.dep.digitalengagementplatform.messages.MessageCenterActivity;
import com.synozo.dep.digitalengagementplatform.network.Link;
import com.synozo.dep.digitalengagementplatform.network.Links;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.FindPharmacyActivity;
import com.synozo.dep.digitalengagementplatform.preAuthorization.PreAuthReferralActivity;
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingDetail;
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingLimit;
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse;
import com.synozo.dep.digitalengagementplatform.utils.FeatureManager;

import java.util.List;

/**
 * Home screen after sign-in. Shows the member and coverage status from the dashboard response,
 * the deductible and out-of-pocket bars from the tiered spending summary, a card for each screen
 * whose link the member's dashboard holds, a side drawer with the web pages the links name, and
 * the bottom navigation.
 */
public class DashboardActivity extends DepAppCompatActivity {

    /**
     * Set by the sign-in screens right before they start this activity; cleared on log-out
     * (CacheUtils).
     */
    public static DashboardResponse dashboardResponse;

    // Written by DashboardActivity_MembersInjector, so not private.
    DashboardViewModelFactory dashboardViewModelFactory;
    FeatureManager featureManager;
    /**
     * Used only to create the ID card view model for preloading.
     */
    IdCardViewModelFactory idCardViewModelFactory;

    private DashboardActivityBinding binding;

    /**
     * Asks whether to log out; shared with the settings screen.
     */
    public static void showLogOutDialog(FragmentActivity activity) {
        LogOutDialogFragment.newInstance()
                .show(activity.getSupportFragmentManager(), LogOutDialogFragment.class.getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DepApplication) getApplication()).getDepApplicationComponent().inject(this);
        // Injection comes first, since loadSpending and preloadIdCards use the injected factories.
        binding = DashboardActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The static response is null when nothing set it in this process; the header then keeps
        // its layout defaults.
        showMember(dashboardResponse);
        // Null links hide every card and row that depends on a link; Incentives and Messages stay
        // visible.
        Links links = getLinksResourceProvider().getLinks();
        showCards(links);
        loadSpending(links);
        preloadIdCards(links);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only on a second press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private void showMember(DashboardResponse response) {
        if (response == null) {
            return;
        }
        // A missing name becomes empty, so the greeting still formats without a literal null.
        String memberName = response.getMemberName() == null ? "" : response.getMemberName();
        binding.textView7.setText(getString(R.string.dashboard_greeting, memberName));
        binding.textView10.setText(memberName);
        binding.textView11.setText(response.getLineOfBusiness());
        binding.textView8.setText(response.getHealthPlanStatus());
        // The expired-coverage banner shows only when the response says coverage has expired.
        binding.relativeLayout24.setVisibility(response.isCoverageExpired() ? View.VISIBLE : View.GONE);
    }

    private void showCards(Links links) {
        // This row opens the side drawer from the start edge.
        binding.relativeLayout15.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));

        // hasLinks short-circuits each check, so no link getter runs on null links.
        boolean hasLinks = links != null;
        card(binding.relativeLayout1, hasLinks && links.isIdCardAvailable(), IdCardActivity.class);
        card(binding.relativeLayout2, hasLinks && links.hasFindCareLink(), FindCareActivity.class);
        card(binding.relativeLayout3, hasLinks && links.getFindCareNowLink() != null, FindCareNowActivity.class);
        card(binding.relativeLayout4, hasLinks && links.hasCovid19Link(), Covid19Activity.class);
        card(binding.relativeLayout5, hasLinks && links.hasPreAuthReferralsLink(), PreAuthReferralActivity.class);
        card(binding.relativeLayout6, hasLinks && links.hasBehavioralHealthLink(), BehavioralHealthActivity.class);
        // Incentives and Messages need no link and are always shown.
        card(binding.relativeLayout7, true, IncentivesActivity.class);
        card(binding.relativeLayout8, true, MessageCenterActivity.class);
        card(binding.relativeLayout9, hasLinks && links.hasPharmacyFinderLink(), FindPharmacyActivity.class);
        card(binding.relativeLayout10, hasLinks && links.hasPrescriptionHistoryLink(), PrescriptionHistoryActivity.class);
        card(binding.relativeLayout11, hasLinks && links.hasBluePointLink(), BluePointActivity.class);

        // The source name fills both trailing arguments of EmbeddedWebViewActivity.start.
        webPage(binding.relativeLayout12, hasLinks ? links.getWellOnTargetLink() : null, "Well onTarget");
        webPage(binding.relativeLayout17, hasLinks ? links.getUPPLink() : null, "UPP");
        webPage(binding.relativeLayout18, hasLinks ? links.getOptumLink() : null, "Optum");
        // These rows open in an outside app through ACTION_VIEW rather than in the embedded web
        // view.
        browser(binding.relativeLayout19, hasLinks ? links.getAccountCustomLink() : null);
        browser(binding.relativeLayout20, hasLinks ? links.getPharmacyBenefitManagerLink() : null);
        browser(binding.relativeLayout21, hasLinks ? links.getMedicareGovLink() : null);

        binding.relativeLayout22.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContactUsActivity.class);
            // Read at tap time: bva comes from the static response and is false when that is null;
            // live chat is on whenever the links hold a chat survey link.
            intent.putExtra("bva", dashboardResponse != null && dashboardResponse.isBva());
            intent.putExtra("live_chat_enabled", hasLinks && links.getChatSurveyLink() != null);
            startActivity(intent);
        });
        binding.relativeLayout23.setOnClickListener(v -> showLogOutDialog(this));
    }

    private void card(View card, boolean shown, Class<? extends Activity> screen) {
        // The click listener is set even on a hidden card, but a GONE view never receives taps.
        card.setVisibility(shown ? View.VISIBLE : View.GONE);
        card.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    private void webPage(View row, Link link, String source) {
        boolean shown = link != null && link.getHref() != null;
        row.setVisibility(shown ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> EmbeddedWebViewActivity.start(this, link, source, source));
    }

    private void browser(View row, Link link) {
        boolean shown = link != null && link.getHref() != null;
        row.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Only reachable while the row is shown, so link and its href are non-null here.
        row.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getHref()))));
    }

    private void loadSpending(Links links) {
        // Scoped to this activity, so the same view model and its data survive rotation; the
        // factory comes from injection.
        DashboardViewModel viewModel = new ViewModelProvider(this, dashboardViewModelFactory)
                .get(DashboardViewModel.class);
        // LiveData delivers only while this activity is started, and it redelivers the last value
        // to a new observer, e.g. after rotation.
        viewModel.getData().observe(this, this::showSpending);
        Link tieredSpendingLink = links == null ? null : links.getTieredSpendingLink();
        // A missing tiered spending link is passed as null; the view model decides what that
        // loads.
        viewModel.loadData(tieredSpendingLink == null ? null : tieredSpendingLink.getHref());
    }

    private void showSpending(TieredSpendingResponse response) {
        // No response, or no summary, hides the whole spending section, not just its bars.
        if (response == null || response.getSpendingSummary() == null) {
            binding.relativeLayout16.setVisibility(View.GONE);
            return;
        }
        binding.relativeLayout16.setVisibility(View.VISIBLE);
        showBar(binding.spendingLimitBar1, getString(R.string.deductible),
                response.getSpendingSummary().getDeductibleSpendingLimits());
        showBar(binding.spendingLimitBar2, getString(R.string.out_of_pocket),
                response.getSpendingSummary().getOutOfPocketSpendingLimits());
    }

    /**
     * Shows the first tier's family amount, or its first individual amount when it has no family
     * amount.
     */
    private void showBar(SpendingLimitCoverageBar bar, String title, List<SpendingLimit> limits) {
        SpendingDetail detail = null;
        // Only the first tier counts. Example: a first tier with no family detail and individuals
        // [A, B] shows A; with a family detail it shows that.
        if (!limits.isEmpty()) {
            SpendingLimit limit = limits.get(0);
            detail = limit.getFamilyDetail();
            if (detail == null && limit.getIndividualDetails() != null && !limit.getIndividualDetails().isEmpty()) {
                detail = limit.getIndividualDetails().get(0);
            }
        }
        // A detail missing its spent or limit amount cannot fill a bar, so the bar shows as
        // unavailable.
        if (detail == null || detail.getSpent() == null || detail.getLimit() == null) {
            bar.setAvailable(false);
        } else {
            bar.setAvailable(true);
            bar.updateSpending(title, detail);
        }
    }

    /**
     * Starts loading the ID cards so the ID card screen opens with them (the view model keeps them
     * for every instance).
     */
    private void preloadIdCards(Links links) {
        // Without ID card links there is nothing to preload and no view model is created.
        if (links == null || !links.hasIdCardLinks()) {
            return;
        }
        IdCardViewModel idCardViewModel = new ViewModelProvider(this, idCardViewModelFactory)
                .get(IdCardViewModel.class);
        // A missing contact summary link or href becomes an empty string, and a missing images
        // link becomes null.
        Link contactSummaryLink = links.getContactSummaryLink();
        idCardViewModel.load(links.getIdCardLink().getHref(),
                links.getIdCardImagesLink() == null ? null : links.getIdCardImagesLink().getHref(),
                contactSummaryLink == null || contactSummaryLink.getHref() == null ? "" : contactSummaryLink.getHref());
    }
}
