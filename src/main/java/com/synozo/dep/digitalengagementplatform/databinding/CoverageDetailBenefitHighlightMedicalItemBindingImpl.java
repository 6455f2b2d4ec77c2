/*
 * Concrete medical-row binding. mapBindings reads six slots from the ConstraintLayout root, and
 * five text views go to the base in its parameter order. The rest only manage a pending-rebind
 * flag, because nothing is bound.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CoverageDetailBenefitHighlightMedicalItemBindingImpl extends CoverageDetailBenefitHighlightMedicalItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // item_label takes slot 1, and the network labels and values follow in slots 2 to 5; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.item_label, 1);
        sViewsWithIds.put(R.id.in_network_label, 2);
        sViewsWithIds.put(R.id.in_network_value, 3);
        sViewsWithIds.put(R.id.out_of_network_label, 4);
        sViewsWithIds.put(R.id.out_of_network_value, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    public CoverageDetailBenefitHighlightMedicalItemBindingImpl(DataBindingComponent bindingComp
            , View root) {
        // Six slots: the root plus five views.
        this(bindingComp, root, mapBindings(bindingComp, root, 6
            , sIncludes, sViewsWithIds));
    }

    private CoverageDetailBenefitHighlightMedicalItemBindingImpl(DataBindingComponent bindingComp
        , View root
        , Object[] bindings) {
        // Parameter order differs from slot order: inNetworkLabel gets bindings[2] and
        // inNetworkValue gets bindings[3], while itemLabel, the third parameter, gets bindings[1].
        super(bindingComp, root, 0, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties this binding to the root.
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
            // There are no expressions, so a pass just resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
