/*
 * Wires the provider filter layout: a frame root whose only mapped child, the tri-state checkbox
 * group, is found by id and passed up as a field. With no variables or observed fields, a rebind
 * does nothing but clear the single invalidate-all flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentClaimFilterProvidersBindingImpl extends FragmentClaimFilterProvidersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group gets slot 1; slot 0 is the frame root.
        sViewsWithIds.put(R.id.claim_filter_check_box_group, 1);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public FragmentClaimFilterProvidersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the checkbox group at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentClaimFilterProvidersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synozo.dep.digitalengagementplatform.components.CheckBoxTriStatesGroup) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root via setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones initial value, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock executeBindings uses to reset the flag, so the check and
            // the reset do not interleave.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flag makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
