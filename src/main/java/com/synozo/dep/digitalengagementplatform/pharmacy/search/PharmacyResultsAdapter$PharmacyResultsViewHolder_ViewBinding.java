/*
 * Fills the five view fields of a PharmacyResultsViewHolder from its item view and clears them in
 * unbind. Each lookup requires the id to exist with the stated type. unbind may run only once and
 * throws IllegalStateException if the holder was already cleared. No click listeners are set here,
 * because the adapter sets them on each bind.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synozo.android.providerfindernm.R;

public class PharmacyResultsAdapter$PharmacyResultsViewHolder_ViewBinding implements Unbinder {
    private PharmacyResultsAdapter.PharmacyResultsViewHolder target;

    public PharmacyResultsAdapter$PharmacyResultsViewHolder_ViewBinding(PharmacyResultsAdapter.PharmacyResultsViewHolder target, View view) {
        this.target = target;
        target.pharmacyResultName = Utils.findRequiredViewAsType(view, R.id.pharmacy_result_name, "field 'pharmacyResultName'", TextView.class);
        target.pharmacyResultAddress = Utils.findRequiredViewAsType(view, R.id.pharmacy_result_address, "field 'pharmacyResultAddress'", TextView.class);
        // These three are LinearLayout containers, so the adapter's visibility change and click
        // listeners apply to each whole group.
        target.pharmacyResult24Hr = Utils.findRequiredViewAsType(view, R.id.pharmacy_result_24hr, "field 'pharmacyResult24Hr'", LinearLayout.class);
        target.pharmacyPhone = Utils.findRequiredViewAsType(view, R.id.pharmacy_phone, "field 'pharmacyPhone'", LinearLayout.class);
        target.pharmacyDirections = Utils.findRequiredViewAsType(view, R.id.pharmacy_directions, "field 'pharmacyDirections'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PharmacyResultsAdapter.PharmacyResultsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pharmacyResultName = null;
        target.pharmacyResultAddress = null;
        target.pharmacyResult24Hr = null;
        target.pharmacyPhone = null;
        target.pharmacyDirections = null;
    }
}
