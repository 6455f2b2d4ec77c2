/*
 * Supplies the concrete view lookup for the pre-authorization summary list item. mapBindings fills
 * a 15-slot array from the id table. The constructor casts each slot to a field and keeps the root
 * CardView, then marks the binding dirty. Binding state is one dirty-flag word, locked on the
 * instance. With no variables or observed fields, a binding pass does nothing beyond clearing that
 * word.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class PreAuthSummaryListItemBindingImpl extends PreAuthSummaryListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-to-slot map reuses generic ids such as member_label, which resolve only within this
     * item's own view tree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pre_auth_summary_list_item_status_card_view, 1);
        sViewsWithIds.put(R.id.pre_auth_list_item_status_code, 2);
        sViewsWithIds.put(R.id.main_provider_label, 3);
        sViewsWithIds.put(R.id.requesting_provider_value, 4);
        sViewsWithIds.put(R.id.member_label, 5);
        sViewsWithIds.put(R.id.member_value, 6);
        sViewsWithIds.put(R.id.valid_label, 7);
        sViewsWithIds.put(R.id.valid_value, 8);
        sViewsWithIds.put(R.id.request_id_label, 9);
        sViewsWithIds.put(R.id.request_id_value, 10);
        sViewsWithIds.put(R.id.overall_status_label, 11);
        sViewsWithIds.put(R.id.overall_status_value, 12);
        sViewsWithIds.put(R.id.line_separator_view, 13);
        sViewsWithIds.put(R.id.view_details_label, 14);
    }
    // views
    private final CardView rootLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreAuthSummaryListItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 15 slots: the root at index 0 plus the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PreAuthSummaryListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order follows the superclass parameters: slot 13 (line_separator_view) comes
        // first and slot 1 (the status card) comes eighth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Here the root itself is a CardView, distinct from the status card in slot 1.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set so that the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with a single bit; any nonzero value means
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from reading a half-finished
            // update.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because the layout declares none.
        return false;
    }
}
