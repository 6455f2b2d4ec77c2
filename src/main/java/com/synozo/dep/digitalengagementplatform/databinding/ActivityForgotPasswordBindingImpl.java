/*
 * Builds the forgot-password binding by collecting six views in one pass over the inflated tree.
 * The five with ids go to the parent's typed fields, and the root RelativeLayout in slot 0 is kept
 * privately. With no variables or observed fields, the rebind cycle only sets and clears a dirty
 * flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_spinner, 1);
        // forgot_password_scrollview fills slot 2, which becomes forgotPasswordScrollView. Slot 5
        // holds forgot_password_button_to_forgot_username, which becomes forgotUsernameButton.
        sViewsWithIds.put(R.id.forgot_password_scrollview, 2);
        sViewsWithIds.put(R.id.forgot_password_username, 3);
        sViewsWithIds.put(R.id.forgot_password_submit_button, 4);
        sViewsWithIds.put(R.id.forgot_password_button_to_forgot_username, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts fully set, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed first because the parent orders its parameters by field name, not by
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.synozo.dep.digitalengagementplatform.components.FormField) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after the tree walk.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the flag.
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
        // No fields are observed, so no change is reported.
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
        return false;
    }
}
