/*
 * Connects the views of an inflated activity_registration tree to the fields of
 * ActivityRegistrationBinding. mapBindings fills eight slots, with the root at 0 and the seven ids
 * at 1 to 7. The private constructor casts each slot to the superclass parameter type, including
 * the two requirement views, then invalidateAll marks the binding dirty and requests a rebind.
 * With no variables or observed fields, executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reports.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is in slot 0 and the ids are in slots 1 to 7, so mapBindings is asked for 8 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registration_username, 1);
        // The id name differs from the field name: R.id.username_requirements_view at slot 2
        // becomes the usernameRequirements field.
        sViewsWithIds.put(R.id.username_requirements_view, 2);
        sViewsWithIds.put(R.id.registration_password, 3);
        sViewsWithIds.put(R.id.password_requirements, 4);
        sViewsWithIds.put(R.id.registration_email, 5);
        sViewsWithIds.put(R.id.register_button, 6);
        sViewsWithIds.put(R.id.progress_spinner, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; executeBindings alone
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at an id is not of the cast type, for example slot 4 not being a
        // PasswordRequirementsView, construction throws a ClassCastException before any field is
        // set.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.synozo.dep.digitalengagementplatform.changepassword.PasswordRequirementsView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.synozo.dep.digitalengagementplatform.registration.UsernameRequirementsView) bindings[2]
            );
        // mainView is the slot-0 root; its tag is cleared before setRootTag ties this binding to
        // root.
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
     * True from construction until executeBindings runs, going from 1 to 0.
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
     * The local field count is 0, so no observed field ever triggers a rebind.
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
     * The layout has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
