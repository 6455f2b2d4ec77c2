/*
 * Shows the pharmacies found for a zip, or for a city and state, passed in the launching Intent,
 * with a switch that narrows the list to 24-hour pharmacies. onCreate injects the view model
 * factory and adapter, binds the views, builds the request and calls loadPharmacies, which starts
 * the search and observes its results. handleSearchResult passes success to onPharmacyListLoaded
 * and failure to onSearchError. allResults keeps the full list while the adapter shows either it
 * or filteredResults, and updateListVisibility chooses between the list and the shared error view
 * from the adapter's item count.
 */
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

import com.dynatrace.android.callback.Callback;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

public class PharmacyResultsActivity extends DepAppCompatActivity {

    /**
     * Starts as an empty list, so the filter and the restore path have a non-null list before any
     * results arrive.
     */
    List<PharmacyResult> allResults = Collections.emptyList();
    /**
     * PharmacyResultsActivity_MembersInjector assigns adapter and viewModelFactory; onCreate needs
     * both set by the inject call before setAdapter and loadPharmacies use them.
     */
    PharmacyResultsAdapter adapter;
    PharmacyProviderViewModelFactory viewModelFactory;
    /**
     * ButterKnife.bind in onCreate fills these view fields through
     * PharmacyResultsActivity_ViewBinding, which fails when any id is missing from the layout.
     */
    @BindView(R.id.location_header)
    TextView locationHeader;
    @BindView(R.id.pharmacy_recycler_view)
    RecyclerView pharmacyResultsListView;
    @BindView(R.id.show_only_24hr_pharmacies)
    SwitchCompat showOnly24hrsToggle;
    @BindView(R.id.default_error_view)
    View errorView;
    @BindView(R.id.error_image_view)
    ImageView errorImage;
    @BindView(R.id.error_view_header_message)
    TextView errorHeaderMessage;
    @BindView(R.id.error_view_body_message)
    TextView errorBodyMessage;
    @BindView(R.id.error_retry_button)
    TextView errorRetryButton;
    @BindView(R.id.progress_spinner)
    View progressSpinner;

    List<PharmacyResult> filteredResults;
    PharmacyProviderViewModel viewModel;
    PharmacyProviderRequest providerRequest;
    /**
     * Stays empty unless onCreate finds a pharmacy finder link; the search starts with whatever
     * value it holds at that point.
     */
    String pharmacyFinderUrl = "";
    private DepApplication depApplication;


    private void loadPharmacies(String url) {
        // ViewModelProvider returns the same PharmacyProviderViewModel for this activity and uses
        // viewModelFactory only when it has to create one.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PharmacyProviderViewModel.class);
        // The search is requested with the given URL and the current providerRequest, and then
        // handleSearchResult is registered on the view model's results with this activity as
        // lifecycle owner.
        viewModel.getPharmacySearchResults(url, this.providerRequest);
        viewModel.getSearchResults().observe(this, this::handleSearchResult);
    }

    private void handleSearchResult(DepResult<PharmacyProviderResponse, PharmacySearchError> result) {
        result.onSuccess(this::onPharmacyListLoaded);
        result.onError(this::onSearchError);
    }

    /**
     * Returns Unit.INSTANCE because it is passed to DepResult as a Kotlin function that returns
     * Unit.
     */
    private Unit onPharmacyListLoaded(PharmacyProviderResponse response) {
        this.allResults = response.getPharmacyList();
        // The adapter and allResults share the same list, so the unfiltered view shows the whole
        // response.
        adapter.setPharmacyResults(allResults);
        adapter.notifyDataSetChanged();
        updateListVisibility();
        // The switch stays unclickable from onCreate until this point, so filtering cannot run
        // before a list has loaded.
        showOnly24hrsToggle.setClickable(true);
        return Unit.INSTANCE;
    }

    private Unit onSearchError(PharmacySearchError error){
        // PHARMACY_NOT_FOUND shows the general no-pharmacies message, with is24HrOnly false; every
        // other error shows the generic try-again message.
        if (error == PharmacySearchError.PHARMACY_NOT_FOUND){
            showNoPharmacyMessage(false);
        } else {
            showGenericError();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the shared error view with the bandage image and the try-again texts;
     * updateListVisibility then shows that view only if the adapter has no items.
     */
    private void showGenericError() {
        errorImage.setImageDrawable(getDrawable(R.drawable.illustration_bandage));
        errorHeaderMessage.setText(R.string.we_re_having_trouble_finding_your_information);
        errorHeaderMessage.setVisibility(View.VISIBLE);
        errorBodyMessage.setText(R.string.come_back_later_or_try_again);
        errorRetryButton.setText(R.string.try_again);
        updateListVisibility();
    }

    private void showNoPharmacyMessage(Boolean is24HrOnly) {
        errorImage.setImageDrawable(getDrawable(R.drawable.ic_pharmacy));

        // is24HrOnly picks the header: true when filtering to 24-hour pharmacies leaves nothing,
        // and false when the search itself found no pharmacies.
        int header = is24HrOnly ? R.string.no_24hr_pharmacies_nearby : R.string.no_pharmacies_nearby;
        errorHeaderMessage.setText(header);

        errorBodyMessage.setVisibility(View.GONE);
        // Only the button label changes to start new search; its click still runs startNewSearch,
        // the same as for retry.
        errorRetryButton.setText(R.string.start_new_search);
        updateListVisibility();
    }

    private void updateListVisibility(){
        progressSpinner.setVisibility(View.GONE);
        // Decides from the adapter's current list, so callers must set that list before calling;
        // the spinner is hidden in both branches.
        if(adapter.getItemCount() == 0){
            errorView.setVisibility(View.VISIBLE);
            pharmacyResultsListView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            pharmacyResultsListView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.show_only_24hr_pharmacies)
    public void filterListViewBy24HrPharmacies() {
        // A switch has already toggled its checked state when its click handler runs, so checked
        // here means the user has just turned filtering on.
        if(showOnly24hrsToggle.isChecked()) {
            if(allResults != null) {
                // For example, three results with one open 24 hours leave a one-item
                // filteredResults; with no matches the adapter list becomes empty and the 24-hour
                // message is shown.
                filteredResults = allResults.stream()
                        .filter(PharmacyResult::isOpen24Hours)
                        .collect(Collectors.toList());
                adapter.setPharmacyResults(filteredResults);
                if(filteredResults.isEmpty()) {
                    showNoPharmacyMessage(true);
                }
            }
        } else {
            // Turning the filter off restores the full list kept in allResults and chooses between
            // the list and the error view again.
            adapter.setPharmacyResults(allResults);
            updateListVisibility();
        }
        // Runs in both branches so the RecyclerView redraws after the adapter's list is replaced.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.error_retry_button, R.id.change_location})
    public void startNewSearch() {
        // Both the retry button and the change-location control return RESULT_OK with
        // clearSearchResults set to true, then close this screen.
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
        // Each lifecycle override here calls the matching Callback hook before the superclass
        // method.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        this.depApplication = (DepApplication)this.getApplicationContext();
        setContentView(R.layout.activity_pharmacy_results);

        // getSupportActionBar is used without a null check, so the activity's theme must provide
        // an action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.find_pharmacy_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);

        ((DepApplication) getApplication())
                .getDepApplicationComponent()
                .inject(this);
        // Binding runs after setContentView and injection, so the view fields exist before the
        // spinner, header and list are used below.
        ButterKnife.bind(this);
        
        this.progressSpinner.setVisibility(View.VISIBLE);

        // A zip takes priority in the header and is shown alone; otherwise the header is city and
        // state joined by a comma, and a null value shows as null.
        String zip = getIntent().getStringExtra("zipcode");
        String city = getIntent().getStringExtra("city");
        String state = getIntent().getStringExtra("state");

        if (zip != null) {
            locationHeader.setText(zip);
        } else {
            locationHeader.setText(city + ", " + state);
        }

        // The request carries all three extras, so a zip search still passes along any city and
        // state it received.
        this.providerRequest = new PharmacyProviderRequest(zip, city, state);
        pharmacyResultsListView.setLayoutManager(new LinearLayoutManager(this));
        pharmacyResultsListView.setAdapter(adapter);

        // Use the pharmacy finder link when one is available; otherwise the search runs with an empty URL.
        if (getLinksResourceProvider().getLinks().getPharmacyFinderLink() != null) {
            String pharmacyFinderLinkUrl = getLinksResourceProvider().getLinks().getPharmacyFinderLink().getHref();
            this.pharmacyFinderUrl = pharmacyFinderLinkUrl;
        }
        // Keeps the 24-hour switch inert until onPharmacyListLoaded makes it clickable.
        showOnly24hrsToggle.setClickable(false);
        loadPharmacies(this.pharmacyFinderUrl);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        // After destruction the adapter's list is cleared, so it no longer refers to the results.
        this.adapter.setPharmacyResults(null);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home-as-up arrow, is handled as back; the finally block
        // runs the exit hook even if back handling throws.
        Callback.onOptionsItemSelected_ENTER(item);
        try {
            onBackPressed();
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
