package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderRequest;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderViewModel;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderViewModelFactory;
import com.synozo.dep.digitalengagementplatform.utils.DepResult;

import e.b.a.c.a_2;

import h.a.g0.d0;
import h.a.g0.o;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Runs a pharmacy search for the zip or the city and state passed in the intent, lists the
 * results, and lets the user narrow them to 24-hour pharmacies.
 */
public class PharmacyResultsActivity extends DepAppCompatActivity {

    /**
     * Starts as an empty list rather than null, so the filter has a list before any search result
     * arrives.
     */
    List<PharmacyResult> allResults = Collections.emptyList();
    PharmacyResultsAdapter adapter;
    PharmacyProviderViewModelFactory viewModelFactory;
    @BindView
    TextView locationHeader;
    @BindView
    RecyclerView pharmacyResultsListView;
    @BindView
    SwitchCompat showOnly24hrsToggle;
    @BindView
    View errorView;
    @BindView
    ImageView errorImage;
    @BindView
    TextView errorHeaderMessage;
    @BindView
    TextView errorBodyMessage;
    @BindView
    TextView errorRetryButton;
    @BindView
    View progressSpinner;

    List<PharmacyResult> filteredResults;
    PharmacyProviderViewModel viewModel;
    PharmacyProviderRequest providerRequest;
    /**
     * Remains empty unless onCreate finds a pharmacy finder link.
     */
    String pharmacyFinderUrl = "";
    private DepApplication depApplication;


    /**
     * Starts the search with the request built in onCreate. Results reach handleSearchResult.
     */
    private void loadPharmacies(String url) {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PharmacyProviderViewModel.class);
        viewModel.getPharmacySearchResults(url, this.providerRequest);
        viewModel.getSearchResults().j(this, this::handleSearchResult);
    }

    private void handleSearchResult(DepResult<PharmacyProviderResponse, PharmacySearchError> result) {
        result.onSuccess(this::onPharmacyListLoaded);
        result.onError(this::onSearchError);
    }

    /**
     * The toggle becomes clickable only here, so filtering never runs before a successful load.
     * After an error it stays unclickable.
     */
    private Unit onPharmacyListLoaded(PharmacyProviderResponse response) {
        this.allResults = response.getPharmacyList();
        adapter.setPharmacyResults(allResults);
        adapter.k();
        updateListVisibility();
        showOnly24hrsToggle.setClickable(true);
        return Unit.INSTANCE;
    }

    /**
     * PHARMACY_NOT_FOUND shows the no-pharmacies message. Every other error shows the generic
     * message.
     */
    private Unit onSearchError(PharmacySearchError error){
        if (error == PharmacySearchError.PHARMACY_NOT_FOUND){
            showNoPharmacyMessage(false);
        } else {
            showGenericError();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the retry button's text changes here; its click still calls startNewSearch.
     */
    private void showGenericError() {
        errorImage.setImageDrawable(getDrawable(R.drawable.illustration_bandage));
        errorHeaderMessage.setText(R.string.we_re_having_trouble_finding_your_information);
        errorHeaderMessage.setVisibility(View.VISIBLE);
        errorBodyMessage.setText(R.string.come_back_later_or_try_again);
        errorRetryButton.setText(R.string.try_again);
        updateListVisibility();
    }

    /**
     * Hides the body message. is24HrOnly picks the header wording for the filtered case.
     */
    private void showNoPharmacyMessage(Boolean is24HrOnly) {
        errorImage.setImageDrawable(getDrawable(R.drawable.ic_pharmacy));

        int header = is24HrOnly ? R.string.no_24hr_pharmacies_nearby : R.string.no_pharmacies_nearby;
        errorHeaderMessage.setText(header);

        errorBodyMessage.setVisibility(View.GONE);
        errorRetryButton.setText(R.string.start_new_search);
        updateListVisibility();
    }

    /**
     * Hides the spinner, then shows either the list or the error view based on the adapter's
     * count. Set the adapter's list before calling this.
     */
    private void updateListVisibility(){
        progressSpinner.setVisibility(View.GONE);
        if(adapter.getItemCount() == 0){
            errorView.setVisibility(View.VISIBLE);
            pharmacyResultsListView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            pharmacyResultsListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When checked, shows only the 24-hour entries of allResults, with the 24-hour message if none
     * match. When unchecked, restores the full list.
     */
    @OnClick
    public void filterListViewBy24HrPharmacies() {
        if(showOnly24hrsToggle.isChecked()) {
            if(allResults != null) {
                filteredResults = d0.a(allResults)
                        .a(PharmacyResult::isOpen24Hours)
                        .b(o.e());
                adapter.setPharmacyResults(filteredResults);
                if(filteredResults.isEmpty()) {
                    showNoPharmacyMessage(true);
                }
            }
        } else {
            adapter.setPharmacyResults(allResults);
            updateListVisibility();
        }
        adapter.k();
    }

    /**
     * Returns RESULT_OK with clearSearchResults set to true to the calling screen, then closes.
     */
    @OnClick
    public void startNewSearch() {
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("clearSearchResults", true));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a_2.i(this);
        // Injection must run before setAdapter and loadPharmacies, which use the injected adapter
        // and factory.
        super.onCreate(savedInstanceState);
        this.depApplication = (DepApplication)this.getApplicationContext();
        setContentView(R.layout.activity_pharmacy_results);

        ActionBar actionBar = getSupportActionBar();
        actionBar.D(R.string.find_pharmacy_title);
        actionBar.w(true);
        actionBar.A(R.drawable.abc_ic_ab_back_material);

        ((DepApplication) getApplication())
                .getDepApplicationComponent()
                .inject(this);
        ButterKnife.bind(this);
        
        this.progressSpinner.setVisibility(View.VISIBLE);

        // zip takes precedence over city and state for the header. The request receives all three,
        // any of which may be null.
        String zip = getIntent().getStringExtra("zipcode");
        String city = getIntent().getStringExtra("city");
        String state = getIntent().getStringExtra("state");

        if (zip != null) {
            locationHeader.setText(zip);
        } else {
            locationHeader.setText(city + ", " + state);
        }

        this.providerRequest = new PharmacyProviderRequest(zip, city, state);
        pharmacyResultsListView.setLayoutManager(new LinearLayoutManager(this));
        pharmacyResultsListView.setAdapter(adapter);

        // Use the pharmacy finder link when one is available; otherwise the search runs with an empty URL.
        if (getLinksResourceProvider().getLinks().getPharmacyFinderLink() != null) {
            String pharmacyFinderLinkUrl = getLinksResourceProvider().getLinks().getPharmacyFinderLink().getHref();
            this.pharmacyFinderUrl = pharmacyFinderLinkUrl;
        }
        // Blocks filtering until the first successful load.
        showOnly24hrsToggle.setClickable(false);
        loadPharmacies(this.pharmacyFinderUrl);
    }

    @Override
    protected void onDestroy() {
        a_2.k(this);
        super.onDestroy();
        // Clears the adapter's list so its item count drops to zero.
        this.adapter.setPharmacyResults(null);
        this.adapter.k();
    }

    /**
     * Every menu item is handled as back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        a_2.r(item);
        try {
            onBackPressed();
            return super.onOptionsItemSelected(item);
        } finally {
            a_2.s();
        }
    }

    @Override
    protected void onPause() {
        a_2.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        a_2.w(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        a_2.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        a_2.y(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        a_2.z(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        a_2.A(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        a_2.B(this);
        super.onStop();
    }
}
