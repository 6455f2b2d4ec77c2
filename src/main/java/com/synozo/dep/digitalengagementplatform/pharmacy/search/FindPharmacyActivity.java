/*
 * Collects either a zip code or a city and state, checks them in searchPharmacies, and starts
 * PharmacyResultsActivity for a result, with the criteria as extras. onActivityResult watches for
 * that request code. When the results screen returns OK with the clear flag, it empties all three
 * inputs. Otherwise the form keeps its values, so coming back without the flag shows the previous
 * search.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindPharmacyBinding;

/**
 * The find-pharmacy form: the member searches by zip code, or by city and state. The results are
 * shown by PharmacyResultsActivity, which asks for a new search by returning clearSearchResults.
 */
public class FindPharmacyActivity extends DepAppCompatActivity {

    /**
     * Identifies the results launch in onActivityResult; results for any other request code are
     * ignored there.
     */
    static final int PHARMACY_SEARCH_REQUEST = 1;

    ActivityFindPharmacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindPharmacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.find_pharmacy_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The first entry is the "State" prompt, so position 0 means no state was picked.
        ArrayAdapter<CharSequence> stateAdapter = ArrayAdapter.createFromResource(this,
                R.array.pharmacy_search_states, android.R.layout.simple_spinner_item);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectStateSpinner.setAdapter(stateAdapter);

        binding.searchPharmaciesButton.setOnClickListener(view -> searchPharmacies());
    }

    /**
     * A zip code takes precedence; otherwise both city and state are needed. An incomplete form
     * marks the missing field and starts no search.
     */
    void searchPharmacies() {
        // All text is trimmed first, so input made only of spaces counts as empty.
        String zip = binding.findPharmacyZipCode.getText().toString().trim();
        String city = binding.pharmacySearchCity.getText().toString().trim();
        int statePosition = binding.selectStateSpinner.getSelectedItemPosition();

        Search search;
        // A zip code wins outright. Zip "12345" with a city and a state still sends only the zip.
        if (!zip.isEmpty()) {
            search = Search.ZIP;
        } else if (!city.isEmpty() && statePosition > 0) {
            search = Search.CITYSTATE;
        } else {
            // An empty city, with or without a state, marks the zip field and asks for any
            // location. A city with the spinner still at position 0 marks the city field and asks
            // for the state.
            if (city.isEmpty()) {
                binding.findPharmacyZipCode.setError(getString(R.string.find_pharmacy_missing_location));
            } else {
                binding.pharmacySearchCity.setError(getString(R.string.find_pharmacy_missing_state));
            }
            return;
        }

        Intent intent = new Intent(this, PharmacyResultsActivity.class);
        if (search == Search.ZIP) {
            intent.putExtra("zipcode", zip);
        } else {
            intent.putExtra("city", city);
            // Sends the selected entry's display text, not its position.
            intent.putExtra("state", binding.selectStateSpinner.getSelectedItem().toString());
        }
        startActivityForResult(intent, PHARMACY_SEARCH_REQUEST);
    }

    /**
     * Clears the form when the results screen asks for a new search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must hold. A cancelled result, null data or a missing clearSearchResults
        // extra (default false) leaves the form as it was.
        if (requestCode == PHARMACY_SEARCH_REQUEST && resultCode == Activity.RESULT_OK
                && data != null && data.getBooleanExtra("clearSearchResults", false)) {
            binding.findPharmacyZipCode.setText("");
            binding.pharmacySearchCity.setText("");
            // Position 0 puts the spinner back on its prompt entry, which searchPharmacies reads
            // as no state chosen.
            binding.selectStateSpinner.setSelection(0);
        }
    }

    /**
     * Every menu item, Up included, goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
