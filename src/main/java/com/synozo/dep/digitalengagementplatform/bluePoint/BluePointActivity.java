/*
 * Shows one of three states (loading, unavailable or balance) by toggling four views. onCreate
 * injects the gateway, reads the bluepoints link from the held links, and either shows unavailable
 * at once or starts the request. showBluePoints then fills in the balance and, when the answer
 * links a web page, sets up the Continue button.
 */
package com.synozo.dep.digitalengagementplatform.bluePoint;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityBluepointsBinding;
import com.synozo.dep.digitalengagementplatform.network.Link;

/**
 * Shows the member's BluePoints balance from the dashboard's "bluepoints" link; Continue opens
 * the rewards site the answer links to. Started from the dashboard's BluePoints card.
 */
public class BluePointActivity extends DepAppCompatActivity {

    // Written by BluePointActivity_MembersInjector, so not private.
    BluePointGateway gateway;

    private ActivityBluepointsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DepApplication) getApplication()).getDepApplicationComponent().inject(this);
        binding = ActivityBluepointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.blue_points_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Link bluePointLink = getLinksResourceProvider().getLinks() == null ? null
                : getLinksResourceProvider().getLinks().getBluePointLink();
        // With no held links, no bluepoints link or no href there is nothing to request, so the
        // screen goes straight to unavailable.
        if (bluePointLink == null || bluePointLink.getHref() == null) {
            showUnavailable();
            return;
        }
        showLoading();
        // Both callbacks run on the UI thread, so they touch the views directly; every error,
        // whatever its kind, shows the same unavailable state.
        gateway.getBluePoints(bluePointLink.getHref(), this::showBluePoints, error -> showUnavailable());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen, returning to whatever started it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each state sets all four views, so a later state never leaves an earlier one's views
     * showing.
     */
    private void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rewardsContainer.setVisibility(View.GONE);
        binding.bluePointUnavailable.setVisibility(View.GONE);
        binding.buttonContainer.setVisibility(View.GONE);
    }

    private void showUnavailable() {
        binding.progressBar.setVisibility(View.GONE);
        binding.rewardsContainer.setVisibility(View.GONE);
        binding.bluePointUnavailable.setVisibility(View.VISIBLE);
        binding.buttonContainer.setVisibility(View.GONE);
    }

    private void showBluePoints(BluePointResponse response) {
        // A successful answer without a balance counts as unavailable, so 0 shows as a balance but
        // a missing value does not.
        if (response.getBalance() == null) {
            showUnavailable();
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.bluePointUnavailable.setVisibility(View.GONE);
        binding.rewardsContainer.setVisibility(View.VISIBLE);
        binding.bluePointBalance.setText(getString(R.string.blue_points_balance, response.getBalance()));

        Link rewardsLink = response.getLinks() == null ? null : response.getLinks().getWebLink();
        // Continue appears only when the web link has an href; e.g. a balance of 120 with no web
        // link shows the number and no button.
        if (rewardsLink != null && rewardsLink.getHref() != null) {
            binding.buttonContainer.setVisibility(View.VISIBLE);
            binding.continueButton.setOnClickListener(v ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rewardsLink.getHref()))));
        } else {
            binding.buttonContainer.setVisibility(View.GONE);
        }
    }
}
