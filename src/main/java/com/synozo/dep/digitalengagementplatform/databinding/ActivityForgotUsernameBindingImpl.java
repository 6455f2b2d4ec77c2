/*
 * Connects the views of an inflated forgot-username layout to the fields of
 * ActivityForgotUsernameBinding; there are no variables or observed fields to bind. The public
 * constructor has mapBindings walk the view tree and fill a six-slot array by id. The private
 * constructor then casts each slot into the superclass, and invalidateAll marks the binding dirty
 * and requests a rebind. executeBindings only clears mDirtyFlags, so hasPendingBindings reports
 * true from invalidateAll until the next rebind runs.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityForgotUsernameBindingImpl extends ActivityForgotUsernameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is in slot 0 and the ids are in slots 1 to 5, so mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_username_title, 1);
        sViewsWithIds.put(R.id.forgot_username_description, 2);
        sViewsWithIds.put(R.id.forgot_username_input, 3);
        sViewsWithIds.put(R.id.forgot_username_submit_button, 4);
        sViewsWithIds.put(R.id.forgot_username_loading_view, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and only
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotUsernameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the input field is slot 3 and the root
        // RelativeLayout is slot 0, so each cast must match the view that id lands on or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // containerLayout is the slot-0 root; its tag is cleared before setRootTag records this
        // binding on the root view.
        this.containerLayout.setTag(null);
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
     * The local field count is 0, so no observed field can ever mark this binding dirty.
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
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
