/*
 * Builds the permission settings binding by locating nine views in the inflated tree and handing
 * the eight with ids to the parent's typed fields. The root ConstraintLayout fills slot 0 and
 * stays private. Because the layout declares no variables or observable fields, the rebind cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears one dirty flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityFindCareNowPermissionSettingsBindingImpl extends ActivityFindCareNowPermissionSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 match these ids, and slot 0 is the root, which has no entry. For example,
        // go_to_settings_button lands in slot 7 and becomes goToSettingsButton.
        sViewsWithIds.put(R.id.progress_spinner, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.ask_for_permissions_layout, 3);
        sViewsWithIds.put(R.id.ask_for_permissions, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.find_care_now_settings_description, 6);
        sViewsWithIds.put(R.id.go_to_settings_button, 7);
        sViewsWithIds.put(R.id.bottomNavView, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindCareNowPermissionSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFindCareNowPermissionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // here, during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.synozo.dep.digitalengagementplatform.common.BottomNavView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used the tree; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit and schedules executeBindings, so hasPendingBindings stays
        // true until that runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so every id falls through and no change is ever
        // reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a rebind only resets the flag;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }
}
