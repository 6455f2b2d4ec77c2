/*
 * Connects the views of an inflated check-your-email tree to the fields of
 * ActivityLinkPlanConfirmationBinding. mapBindings fills six slots, with the root at 0 and ids at
 * 1 to 5, and the private constructor casts each slot into the superclass in that class's
 * parameter order. invalidateAll then marks the binding dirty and requests a rebind. There are no
 * variables or observed fields, so executeBindings only clears mDirtyFlags.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityLinkPlanConfirmationBindingImpl extends ActivityLinkPlanConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is in slot 0 and the ids are in slots 1 to 5, so mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_your_email_title, 1);
        sViewsWithIds.put(R.id.verify_email_text, 2);
        sViewsWithIds.put(R.id.check_email_button, 3);
        sViewsWithIds.put(R.id.resend_text, 4);
        sViewsWithIds.put(R.id.continue_to_login, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; executeBindings is the
     * only place it becomes 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityLinkPlanConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLinkPlanConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, while argument order follows the superclass:
        // R.id.continue_button is slot 5 but is the third argument, continueToLogin.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mainView is the slot-0 root; its tag is cleared before setRootTag records this binding
        // on it.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, going from 1 to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count is 0, so nothing observed ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No layout variables exist, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
