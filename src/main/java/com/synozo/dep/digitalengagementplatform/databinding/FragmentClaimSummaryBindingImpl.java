/*
 * Binds the claim summary layout and nests the included no-matches error binding inside it. That
 * child is observed field 0: when it reports a change with variableId 0, this binding sets flag
 * 0x1 and becomes pending. Invalidation, pending checks and rebinds all pass down to the child.
 * The parent's own flag is 0x2 for invalidate-all, and executeBindings clears the mask and then
 * runs the child's bindings.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentClaimSummaryBindingImpl extends FragmentClaimSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The include record says the view at slot 0 holds one include,
        // no_claims_match_filter_error_view, whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"no_claims_match_filter_error_view"},
            new int[] {3}, new int[] {R.layout.no_claims_match_filter_error_view});
        // Ids take slots 1, 2 and 4 to 7, skipping 3, which belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.progress_spinner, 2);
        sViewsWithIds.put(R.id.claim_summaries_error_view, 4);
        sViewsWithIds.put(R.id.claim_filter_count, 5);
        sViewsWithIds.put(R.id.clear_filters_button, 6);
        sViewsWithIds.put(R.id.claim_list_view, 7);
    }

    public FragmentClaimSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClaimSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding. Slot 3 is cast to the child binding type
        // rather than to a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.synozo.dep.digitalengagementplatform.components.DepErrorView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (com.synozo.dep.digitalengagementplatform.databinding.NoClaimsMatchFilterErrorViewBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links the child to this binding as its container, so rebind requests from the child are
        // routed through this one.
        this.setContainedBinding(this.noClaimsMatchFilterErrorView);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The child is invalidated before the rebind request, so the scheduled pass finds both
            // sides dirty.
            mDirtyFlags = 0x2L;
        }
        noClaimsMatchFilterErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own mask is zero.
        if (noClaimsMatchFilterErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoClaimsMatchFilterErrorView((NoClaimsMatchFilterErrorViewBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeNoClaimsMatchFilterErrorView(NoClaimsMatchFilterErrorViewBinding noClaimsMatchFilterErrorView, int variableId) {
        // Only variableId 0 sets 0x1 and returns true; any other id leaves the mask as it is and
        // returns false.
        switch (variableId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no expression here depends on it; the
            // child still gets its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noClaimsMatchFilterErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noClaimsMatchFilterErrorView
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
