/*
 * Injects its view-model factory, sets up the list views and subscribes to the view model's result
 * LiveData. It then starts the load with the prescription-history link's href. Each result reaches
 * handleResult: success hands the member list to the adapter and shows either the list or the
 * error text, and failure shows the error text. The spinner shows only from the start of the
 * request until a result arrives. After either outcome, exactly one of the list and the error text
 * is visible.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.network.Link;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryViewModel;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryViewModelFactory;
import com.synozo.dep.digitalengagementplatform.utils.DepResult;

import kotlin.Unit;

/**
 * Loads the prescription history from the pharmacy-rx link and lists each member with their
 * prescription fills.
 */
public class PrescriptionHistoryActivity extends DepAppCompatActivity {

    /**
     * Set by PrescriptionHistoryActivity_MembersInjector.
     */
    PrescriptionHistoryViewModelFactory viewModelFactory;
    PrescriptionHistoryViewModel viewModel;
    final PrescriptionHistoryAdapter adapter = new PrescriptionHistoryAdapter();

    private RecyclerView recyclerView;
    private View progressSpinner;
    private TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the view model is created with the injected factory.
        ((DepApplication) getApplication())
                .getDepApplicationComponent()
                .inject(this);
        setContentView(R.layout.activity_prescription_history);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.prescription_history_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.prescription_history_recycler_view);
        progressSpinner = findViewById(R.id.progress_spinner);
        errorText = findViewById(R.id.prescription_history_error_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(PrescriptionHistoryViewModel.class);
        // With the activity as owner, results are delivered only while it is started, and
        // observation ends when it is destroyed.
        viewModel.getData().observe(this, this::handleResult);

        // Without the pharmacy-rx link nothing is requested and the error is shown.
        Link link = getLinksResourceProvider().getLinks().getPrescriptionHistoryLink();
        if (link != null && link.getHref() != null) {
            progressSpinner.setVisibility(View.VISIBLE);
            // Runs on every onCreate, including after a configuration change, so the history is
            // requested again each time the activity is recreated.
            viewModel.loadPrescriptionHistory(link.getHref());
        } else {
            showError();
        }
    }

    private void handleResult(DepResult<PrescriptionHistoryResponse, Unit> result) {
        // showHistory returns Unit so Java can pass it as a Kotlin function reference. The error
        // lambda returns Unit.INSTANCE for the same reason.
        result.onSuccess(this::showHistory);
        result.onError(error -> {
            showError();
            return Unit.INSTANCE;
        });
    }

    /**
     * An empty or missing member list shows the error text instead of an empty list.
     */
    private Unit showHistory(PrescriptionHistoryResponse response) {
        progressSpinner.setVisibility(View.GONE);
        adapter.setMemberPrescriptions(response.getMemberPrescriptions());
        adapter.notifyDataSetChanged();
        // Counts adapter rows, not members. One member whose prescriptions are null still gives
        // one header row, so the list is shown with only that header.
        if (adapter.getItemCount() == 0) {
            showError();
        } else {
            errorText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared by the missing-link, failed-result and empty-result paths. It hides the spinner as
     * well, since the spinner may have been shown before the request.
     */
    private void showError() {
        progressSpinner.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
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
