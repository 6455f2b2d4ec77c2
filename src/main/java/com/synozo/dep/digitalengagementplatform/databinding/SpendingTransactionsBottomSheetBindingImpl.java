/*
 * Resolves the bottom sheet's views into the superclass fields. mapBindings fills a 4-slot array,
 * and slot 0, the root, goes into the inherited public rootLayout field. The binding is then
 * tagged on the root and marked dirty. The single dirty-flag word is locked on the instance, and
 * executeBindings only clears it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class SpendingTransactionsBottomSheetBindingImpl extends SpendingTransactionsBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3. Slot 1, keyed by spending_transactions_title, is the view later
     * cast to LinearLayout and passed as headerLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spending_transactions_title, 1);
        sViewsWithIds.put(R.id.transaction_history_chevron, 2);
        sViewsWithIds.put(R.id.full_transactions_list, 3);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpendingTransactionsBottomSheetBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpendingTransactionsBottomSheetBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 becomes headerLayout, both cast to LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Uses the inherited rootLayout, which is already set by the superclass constructor.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Sets bit 0 so hasPendingBindings reports true until the scheduled pass clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }
}
