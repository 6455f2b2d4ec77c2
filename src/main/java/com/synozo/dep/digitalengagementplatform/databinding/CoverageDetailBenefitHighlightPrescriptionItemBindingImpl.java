/*
 * Concrete prescription-row binding. mapBindings reads three slots from the LinearLayout root and
 * the two text views are passed up, while the flag methods only track whether a pass is pending.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CoverageDetailBenefitHighlightPrescriptionItemBindingImpl extends CoverageDetailBenefitHighlightPrescriptionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The label takes slot 1 and the amount takes slot 2.
        sViewsWithIds.put(R.id.coverage_prescription_copay_label, 1);
        sViewsWithIds.put(R.id.coverage_prescription_copay_amount, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public CoverageDetailBenefitHighlightPrescriptionItemBindingImpl(DataBindingComponent bindingComp
            , View root) {
        // Three slots: the root plus two views.
        this(bindingComp, root, mapBindings(bindingComp, root, 3
            , sIncludes, sViewsWithIds));
    }

    private CoverageDetailBenefitHighlightPrescriptionItemBindingImpl(DataBindingComponent bindingComp
        , View root
        , Object[] bindings) {
        // The base takes the amount first, so bindings[2], the copay amount, is passed before
        // bindings[1], the label.
        super(bindingComp, root, 0, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag ties this binding to it.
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
                // One bit is enough, because no variable needs to be tracked separately.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
