/*
 * Supplies the concrete binding for the coverage detail tab. It maps the inflated view tree into a
 * 27-slot array, casts each slot to the type the parent constructor expects and passes the slots
 * on in that constructor's order. Views with ids are found through the static id-to-slot table,
 * while slot 0 (the NestedScrollView root) and slot 1 (contentLayout) are found through view tags.
 * The layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * first pass has run.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public class FragmentCoverageDetailTabBindingImpl extends FragmentCoverageDetailTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array. For example,
        // R.id.coverage_out_network_total goes to slot 17, which the constructor casts to TextView
        // and the parent stores as coverageOutNetworkTotal. A new id needs a free slot below 27
        // and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverage_fragment_detail_spinner, 2);
        sViewsWithIds.put(R.id.coverage_fragment_detail_dental_view, 3);
        sViewsWithIds.put(R.id.coverage_fragment_detail_error_view, 4);
        sViewsWithIds.put(R.id.fragment_coverage_detail_general_tab, 5);
        sViewsWithIds.put(R.id.detail_birthdate_value, 6);
        sViewsWithIds.put(R.id.detail_effective_date_value, 7);
        sViewsWithIds.put(R.id.detail_id_number, 8);
        sViewsWithIds.put(R.id.detail_id_number_value, 9);
        sViewsWithIds.put(R.id.detail_group_number, 10);
        sViewsWithIds.put(R.id.detail_group_number_value, 11);
        sViewsWithIds.put(R.id.pcp_section, 12);
        sViewsWithIds.put(R.id.current_pcp_value, 13);
        sViewsWithIds.put(R.id.pcp_number_value, 14);
        sViewsWithIds.put(R.id.deductible_section, 15);
        sViewsWithIds.put(R.id.deductible_title, 16);
        sViewsWithIds.put(R.id.coverage_out_network_total, 17);
        sViewsWithIds.put(R.id.deductible_out_network_progress, 18);
        sViewsWithIds.put(R.id.out_network_spent_label, 19);
        sViewsWithIds.put(R.id.benefit_highlights_section, 20);
        sViewsWithIds.put(R.id.benefits_title, 21);
        sViewsWithIds.put(R.id.card_view_divider, 22);
        sViewsWithIds.put(R.id.detail_benefits_recycler_view, 23);
        sViewsWithIds.put(R.id.toggle_highlights_text_view, 24);
        sViewsWithIds.put(R.id.toggle_highlights_button, 25);
        sViewsWithIds.put(R.id.coverage_fragment_disclaimer, 26);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView boundView;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1;
     * executeBindings then clears it to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentCoverageDetailTabBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 27 is the highest slot index, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentCoverageDetailTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered.
        super(bindingComponent, root, 0,
                (CardView) bindings[20], (TextView) bindings[21], (View) bindings[22], (View) bindings[3],
                (View) bindings[4], (View) bindings[2],
                (TextView) bindings[26], (TextView) bindings[17], (TextView) bindings[13],
                (ProgressBar) bindings[18],
                (LinearLayout) bindings[15], (TextView) bindings[16], (RecyclerView) bindings[23],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[5],
                (TextView) bindings[19], (TextView) bindings[14], (LinearLayout) bindings[12],
                (ImageView) bindings[25], (TextView) bindings[24], (LinearLayout) bindings[1]);
        this.boundView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on the two tag-found views removes the markers mapBindings used to
        // locate them.
        this.boundView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }
}
