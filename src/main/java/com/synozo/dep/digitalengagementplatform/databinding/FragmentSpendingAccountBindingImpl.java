/*
 * Binds the spending account layout by mapping five ids to slots 1–5 and using slot 0, the root
 * FrameLayout, as spendingAccountContainer. The six-slot array feeds the base constructor by
 * position. There is nothing to compute, so executeBindings only clears the dirty flag, and
 * setVariable and onFieldChange return false for every input.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public class FragmentSpendingAccountBindingImpl extends FragmentSpendingAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spending_account_spinner, 1);
        sViewsWithIds.put(R.id.spending_account_data, 2);
        sViewsWithIds.put(R.id.activity_spending_tab_layout, 3);
        sViewsWithIds.put(R.id.activity_spending_view_pager, 4);
        sViewsWithIds.put(R.id.spending_account_error_view, 5);
    }

    public FragmentSpendingAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 = the root in slot 0 plus the five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSpendingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            , (LinearLayout) bindings[2]
            , (DepErrorView) bindings[5]
            , (View) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Only the root's tag is cleared, because it is the one view not reached through the id
        // table.
        this.spendingAccountContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and it ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass; requestRebind then schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
