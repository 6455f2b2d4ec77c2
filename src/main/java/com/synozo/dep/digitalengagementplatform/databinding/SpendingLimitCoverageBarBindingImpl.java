/*
 * Resolves the coverage bar's six identified views. mapBindings fills a 7-slot array, the
 * constructor casts slots into the superclass fields and keeps the root RelativeLayout privately,
 * and then the binding is tagged and marked dirty. State is one dirty-flag word locked on the
 * instance. With no variables or observables, a pass only clears it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class SpendingLimitCoverageBarBindingImpl extends SpendingLimitCoverageBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 6, from title_text at 1 to dashboard_deductible_progress_bar at 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.price_layout, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.max_price_text, 4);
        sViewsWithIds.put(R.id.price_unavailable_message, 5);
        sViewsWithIds.put(R.id.dashboard_deductible_progress_bar, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpendingLimitCoverageBarBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpendingLimitCoverageBarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order follows the superclass parameters: slot 6 (progress bar) is first and slot 1
        // (title) is last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root sits in slot 0; the superclass has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the pending pass starts only after all fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so only the flags change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id gets false, because none are declared.
        return false;
    }
}
