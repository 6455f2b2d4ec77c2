/*
 * Loads the current terms through TermsOfUseGateway, renders them as HTML, and keeps the accept
 * button disabled until a version has arrived. touVersion is the state that gates accepting:
 * showProgress enables the button only when no request is running and a version is known. Any
 * CallingActivity other than "LoginActivity", including a missing one, takes the registration path
 * without a server call. On the sign-in path, success triggers a dashboard load whose result comes
 * back through the ActivityGatewayDelegate callbacks.
 */
package com.synozo.dep.digitalengagementplatform.termsofuse;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.snackbar.Snackbar;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.ActivityGatewayDelegate;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardResponse;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityTermsOfUseBinding;
import com.synozo.dep.digitalengagementplatform.registration.TermsOfUseObject;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.LinkPlanActivity;

import javax.inject.Inject;

/**
 * Shows the terms of use and takes the member's acceptance. From registration (CallingActivity
 * "RegistrationActivity") acceptance leads on to the link-plan step with the accepted version; from
 * a sign-in refused with TOU_ERROR ("LoginActivity", with userId and password) it records the
 * acceptance and then opens the dashboard.
 */
public class TermsOfUseActivity extends DepAppCompatActivity
        implements ActivityGatewayDelegate<DashboardResponse> {

    /**
     * The app name sent with every accepted terms-of-use version.
     */
    public static final String TOU_APP_NAME = "mobile";
    /**
     * A fixed code sent with the app name and the loaded version in every acceptance.
     */
    public static final String CORP_CODE = "NM1";

    @Inject
    TermsOfUseGateway termsOfUseGateway;
    @Inject
    DashboardGateway dashboardGateway;

    private ActivityTermsOfUseBinding binding;
    private String callingActivity;
    private String userId;
    private String password;
    private String touVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DepApplication) getApplication()).getDepApplicationComponent().inject(this);
        binding = ActivityTermsOfUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are read once here; getStringExtra gives null for any that are absent, as userId
        // and password are on the registration path, which never uses them.
        callingActivity = getIntent().getStringExtra("CallingActivity");
        userId = getIntent().getStringExtra("userId");
        password = getIntent().getStringExtra("password");

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() is null when the theme has no action bar, and the styling is
        // skipped in that case.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_blue_x);
            actionBar.setTitle(R.string.tou_title);
        }

        // The button starts disabled because touVersion is still null; onTermsOfUseLoaded enables
        // it once a version is known.
        binding.activityTermsOfUseAcceptButton.setEnabled(false);
        binding.activityTermsOfUseAcceptButton.setOnClickListener(view -> acceptTermsOfUse());
        // Retry reruns the whole load, which hides this error view again and shows the spinner;
        // the lambda returns Unit because the callback is a Kotlin function type.
        binding.errorView.setRetryButtonOnClick(view -> {
            loadTermsOfUse();
            return kotlin.Unit.INSTANCE;
        });
        // The delegate is set before anything loads, so the dashboard result after a sign-in
        // acceptance reaches onSuccess or onError.
        dashboardGateway.setDelegate(this);
        loadTermsOfUse();
    }

    private void loadTermsOfUse() {
        // This also disables accept during a reload, even when a version from an earlier load is
        // still held.
        showProgress(true);
        binding.errorView.setVisibility(View.GONE);
        // Both results come back through these method references on the gateway's ui scheduler, so
        // they can touch views.
        termsOfUseGateway.getTermsOfUse(getLinksResourceProvider().getLinks().getTermsOfUseLink().getHref(),
                this::onTermsOfUseLoaded, this::onTermsOfUseFailed);
    }

    private void onTermsOfUseLoaded(JsonNode termsOfUse) {
        showProgress(false);
        // path() never returns null and asText() then gives a non-null text even for a missing
        // key, so touVersion is non-null after any successful load.
        touVersion = termsOfUse.path("version").asText();
        // The "text" value is treated as HTML and rendered into styled text for the TextView.
        binding.activityTermsOfUseText.setText(Html.fromHtml(termsOfUse.path("text").asText()));
        binding.activityTermsOfUseView.setVisibility(View.VISIBLE);
        // This is needed because on the first load showProgress(false) above ran while touVersion
        // was still null, which left the button disabled.
        binding.activityTermsOfUseAcceptButton.setEnabled(true);
    }

    private void onTermsOfUseFailed(Throwable throwable) {
        showProgress(false);
        // touVersion from an earlier load is kept, so showProgress(false) above re-enables accept
        // if a version was loaded before.
        binding.activityTermsOfUseView.setVisibility(View.GONE);
        binding.errorView.setHeaderText(getString(R.string.error_occurred));
        binding.errorView.setBodyText(getString(R.string.tou_load_error));
        binding.errorView.setVisibility(View.VISIBLE);
    }

    private void acceptTermsOfUse() {
        // The constant comes first in the comparison, so a missing CallingActivity extra (null)
        // simply takes the registration branch.
        if ("LoginActivity".equals(callingActivity)) {
            showProgress(true);
            termsOfUseGateway.acceptTermsOfUse(
                    getLinksResourceProvider().getLinks().getSelfServiceTokenLink().getHref(),
                    getLinksResourceProvider().getLinks().getAcceptTouLink().getHref(),
                    userId,
                    password,
                    new TermsOfUseObject(TOU_APP_NAME, CORP_CODE, touVersion),
                    this::onTermsOfUseAccepted,
                    this::onAcceptFailed);
        } else {
            // On the registration path nothing is sent to the server; the version travels as
            // "tou_version" for the link-plan step, and this screen closes so Back skips it.
            Intent intent = new Intent(this, LinkPlanActivity.class);
            intent.putExtra("tou_version", touVersion);
            startActivity(intent);
            finish();
        }
    }

    private void onTermsOfUseAccepted() {
        // Acceptance alone does not open the dashboard. The dashboard is loaded first and arrives
        // in onSuccess or onError, and the spinner stays on until then.
        dashboardGateway.loadDashboard(getLinksResourceProvider().getLinks().getHomeLink().getHref());
    }

    /**
     * Shared by a failed acceptance and a failed dashboard load; showProgress(false) re-enables
     * accept, so the member can try again.
     */
    private void onAcceptFailed(Throwable throwable) {
        showProgress(false);
        Snackbar.make(binding.termsOfUseContainer, getString(R.string.something_went_wrong_please_try_again), Snackbar.LENGTH_LONG).show();
    }

    private void showProgress(boolean show) {
        binding.touProgressSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
        // For example, with touVersion set, show=false enables the button and show=true disables
        // it; before any load, both leave it disabled.
        binding.activityTermsOfUseAcceptButton.setEnabled(!show && touVersion != null);
    }

    @Override
    public void onSuccess(@NonNull DashboardResponse dashboardResponse) {
        showProgress(false);
        // The dashboard links are saved before the dashboard opens, and DashboardActivity receives
        // the response through a static field, not the intent.
        getLinksResourceProvider().saveDashboardLinks(this, dashboardResponse.getLinks().getLinks());
        DashboardActivity.dashboardResponse = dashboardResponse;
        Intent intent = new Intent(this, DashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every earlier screen, sign-in included, so Back
        // from the dashboard leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed dashboard load shows the same message as a failed acceptance, and the member
        // stays on this screen.
        onAcceptFailed(throwable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the close X, leaves this screen as back would.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSessionExpired() {
    }
}
