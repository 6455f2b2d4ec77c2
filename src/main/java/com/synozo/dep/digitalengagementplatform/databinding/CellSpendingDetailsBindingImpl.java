/*
 * Concrete spending-details binding. mapBindings locates the LinearLayout root and six views with
 * ids, and the private constructor casts those views and passes them to the base in its parameter
 * order. The other methods only manage a pending-rebind flag, since there are no variables to
 * bind.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CellSpendingDetailsBindingImpl extends CellSpendingDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 6 in the order listed; slot 0 stays with the root.
        sViewsWithIds.put(R.id.activity_spending_limit_item_name, 1);
        sViewsWithIds.put(R.id.activity_spending_limit_item_dob, 2);
        sViewsWithIds.put(R.id.activity_spending_amount_spent, 3);
        sViewsWithIds.put(R.id.activity_spending_amount_limit, 4);
        sViewsWithIds.put(R.id.activity_spending_limit_item_progress, 5);
        sViewsWithIds.put(R.id.activity_spending_amount_remaining, 6);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public CellSpendingDetailsBindingImpl(DataBindingComponent bindingComp
            , View root) {
        // Seven slots: the root plus six views.
        this(bindingComp, root, mapBindings(bindingComp, root, 7
            , sIncludes, sViewsWithIds));
    }

    private CellSpendingDetailsBindingImpl(DataBindingComponent bindingComp
        , View root
        , Object[] bindings) {
        // Slots are reordered to match the base parameters: amountLimit gets bindings[4], the
        // activity_spending_amount_limit view, and the progress bar comes last from bindings[5].
        super(bindingComp, root, 0, (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        // The root is kept here because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
