/*
 * Binds the spending summary screen's views, including a nested binding for the group-locked error
 * layout, and keeps that nested binding in step with this one. The constructor maps the inflated
 * view tree into a ten-slot array, passes the typed views to the parent class, and then
 * invalidates everything so that a first binding pass is scheduled. Dirty bits live in one long
 * guarded by the instance lock. Invalidation and field changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them before running the nested binding.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentSpendingSummaryBindingImpl extends FragmentSpendingSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the outer container, index 1 is the inner LinearLayout that hosts
        // the include, index 6 is the included binding, and the others are the id-mapped views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside the view in slot 1 is bound as its own binding object and stored at
        // slot 6 of the array.
        sIncludes.setIncludes(1, new String[]{"error_view_spending_summary_group_locked"},
                new int[]{6}, new int[]{com.synozo.android.providerfindernm.R.layout.error_view_spending_summary_group_locked});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spending_summary_progress_spinner, 2);
        sViewsWithIds.put(R.id.spendingSummaryDefaultErrorView, 3);
        sViewsWithIds.put(R.id.spending_summary_bad_request_view, 4);
        sViewsWithIds.put(R.id.error_view_spending_empty_request, 5);
        sViewsWithIds.put(R.id.activity_spending_tab_layout, 7);
        sViewsWithIds.put(R.id.spending_accounts_summary_link, 8);
        sViewsWithIds.put(R.id.activity_spending_view_pager, 9);
    }
    @NonNull
    private final android.widget.LinearLayout root;

    // 0x1: the included group-locked error view changed; 0x2: everything is invalidated
    private long mDirtyFlags = -1L;

    public FragmentSpendingSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSpendingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included binding,
        // which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
                , (com.synozo.dep.digitalengagementplatform.databinding.ErrorViewSpendingSummaryGroupLockedBinding) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                );
        // Sets this binding as the container of the included binding, so the included binding's
        // rebind requests go through this one.
        this.setContainedBinding(errorSpendingSummaryLockedView);
        this.root = (android.widget.LinearLayout) bindings[1];
        this.root.setTag(null);
        this.spendingSummaryContainer.setTag(null);
        // Here root is the constructor parameter, not the field assigned above, so the binding is
        // attached to the whole inflated view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included layout has unexecuted bindings, even if
        // this binding's own flags are zero.
        if (errorSpendingSummaryLockedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Passes the full refresh on to the included binding so that it is redrawn as well.
        errorSpendingSummaryLockedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorViewGroupLockedChanged((com.synozo.dep.digitalengagementplatform.databinding.ErrorViewSpendingSummaryGroupLockedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorViewGroupLockedChanged(com.synozo.dep.digitalengagementplatform.databinding.ErrorViewSpendingSummaryGroupLockedBinding ErrorViewGroupLocked, int fieldId) {
        // Only field id 0 sets the 0x1 bit; other ids return false and leave the flags unchanged.
        // Example: after invalidateAll the flags are 0x2, a change here makes them 0x3, and
        // executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested pass, so a change raised during that pass
            // sets a new bit and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(errorSpendingSummaryLockedView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is declined.
        return false;
    }
}
