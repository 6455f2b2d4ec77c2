/*
 * Connects PharmacyResultsActivity's view fields to views in the given root and attaches three
 * click handlers. The constructor looks up each id, casting where a specific type is needed, and
 * keeps the clickable views so that unbind can detach their listeners. unbind clears the target's
 * fields and the listeners, and may run only once.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synozo.android.providerfindernm.R;

public class PharmacyResultsActivity_ViewBinding implements Unbinder {
    private PharmacyResultsActivity target;
    private View showOnly24hrsToggleView;
    private View errorRetryButtonView;
    private View changeLocationView;

    public PharmacyResultsActivity_ViewBinding(PharmacyResultsActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView and findRequiredViewAsType throw with a message naming the field when
        // an id is absent or has the wrong type, so a mismatched layout fails when the views are
        // bound.
        target.pharmacyResultsListView = Utils.findRequiredViewAsType(source, R.id.pharmacy_recycler_view, "field 'pharmacyResultsListView'", RecyclerView.class);
        target.locationHeader = Utils.findRequiredViewAsType(source, R.id.location_header, "field 'locationHeader'", TextView.class);
        // The switch is looked up once and used for both the field and its click listener; the
        // description string names both, so a failure message covers either use.
        view = Utils.findRequiredView(source, R.id.show_only_24hr_pharmacies, "field 'showOnly24hrsToggle' and method 'filterListViewBy24HrPharmacies'");
        target.showOnly24hrsToggle = Utils.castView(view, R.id.show_only_24hr_pharmacies, "field 'showOnly24hrsToggle'", SwitchCompat.class);
        this.showOnly24hrsToggleView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one it handled,
        // so a quick double tap runs filterListViewBy24HrPharmacies only once.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.filterListViewBy24HrPharmacies();
            }
        });
        target.errorView = Utils.findRequiredView(source, R.id.default_error_view, "field 'errorView'");
        target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image_view, "field 'errorImage'", ImageView.class);
        target.errorHeaderMessage = Utils.findRequiredViewAsType(source, R.id.error_view_header_message, "field 'errorHeaderMessage'", TextView.class);
        target.errorBodyMessage = Utils.findRequiredViewAsType(source, R.id.error_view_body_message, "field 'errorBodyMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.error_retry_button, "field 'errorRetryButton' and method 'startNewSearch'");
        target.errorRetryButton = Utils.castView(view, R.id.error_retry_button, "field 'errorRetryButton'", TextView.class);
        this.errorRetryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.startNewSearch();
            }
        });
        target.progressSpinner = Utils.findRequiredView(source, R.id.progress_spinner, "field 'progressSpinner'");
        // change_location has no field in the activity; only its click listener is bound, and it
        // runs the same startNewSearch as the retry button.
        view = Utils.findRequiredView(source, R.id.change_location, "method 'startNewSearch'");
        this.changeLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.startNewSearch();
            }
        });
    }

    @Override
    public void unbind() {
        PharmacyResultsActivity target = this.target;
        // target also serves as the bound flag: it is set to null first, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pharmacyResultsListView = null;
        target.locationHeader = null;
        target.showOnly24hrsToggle = null;
        target.errorView = null;
        target.errorImage = null;
        target.errorHeaderMessage = null;
        target.errorBodyMessage = null;
        target.errorRetryButton = null;
        target.progressSpinner = null;

        // Removing the listeners means the views no longer hold handlers that refer to the
        // activity.
        showOnly24hrsToggleView.setOnClickListener(null);
        showOnly24hrsToggleView = null;
        errorRetryButtonView.setOnClickListener(null);
        errorRetryButtonView = null;
        changeLocationView.setOnClickListener(null);
        changeLocationView = null;
    }
}
