/*
 * Resolves the referral summary list item's views into the superclass fields. mapBindings fills a
 * 17-slot array using a 16-entry id table. The constructor casts each slot, keeps the root
 * CardView, tags the root with this binding and marks it dirty. State is one dirty-flag word,
 * synchronized on the instance. No variables or observables exist, so executeBindings only clears
 * the flags.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ReferralSummaryListItemBindingImpl extends ReferralSummaryListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry assigns an id its array slot, starting at 1 because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.referral_summary_list_item_status_card_view, 1);
        sViewsWithIds.put(R.id.referral_list_item_status_code, 2);
        sViewsWithIds.put(R.id.referred_to_label, 3);
        sViewsWithIds.put(R.id.referred_to_value, 4);
        sViewsWithIds.put(R.id.member_label, 5);
        sViewsWithIds.put(R.id.member_value, 6);
        sViewsWithIds.put(R.id.valid_label, 7);
        sViewsWithIds.put(R.id.valid_value, 8);
        sViewsWithIds.put(R.id.request_id_label, 9);
        sViewsWithIds.put(R.id.request_id_value, 10);
        sViewsWithIds.put(R.id.referred_by_label, 11);
        sViewsWithIds.put(R.id.referred_by_value, 12);
        sViewsWithIds.put(R.id.overall_status_label, 13);
        sViewsWithIds.put(R.id.overall_status_value, 14);
        sViewsWithIds.put(R.id.line_separator_view, 15);
        sViewsWithIds.put(R.id.view_details_label, 16);
    }
    // views
    private final CardView rootLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReferralSummaryListItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 17 slots: the root plus 16 ids, so the highest index is 16 (view_details_label).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReferralSummaryListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order follows the superclass parameters rather than slot order. For example,
        // slot 15 (line_separator_view) is passed first and slot 16 last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // The root is read from slot 0 and kept privately; the superclass has no field for it.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so code holding only the view can retrieve the
        // binding.
        setRootTag(root);
        // Seeds bit 0 and schedules a pass, which clears the flags again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is meaningful, because there is nothing finer-grained to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset, since no expressions update the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; callers setting one get false.
        return false;
    }
}
