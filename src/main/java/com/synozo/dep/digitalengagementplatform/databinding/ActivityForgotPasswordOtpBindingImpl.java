/*
 * Builds the one-time-code binding from an eleven-slot array filled by one mapBindings pass. Slots
 * 1 to 10 go to the parent's fields, and the root RelativeLayout in slot 0 is kept privately.
 * There are no variables or observed fields, so invalidateAll sets a dirty bit and executeBindings
 * clears it without touching any view.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityForgotPasswordOtpBindingImpl extends ActivityForgotPasswordOtpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_spinner, 1);
        sViewsWithIds.put(R.id.forgot_password_scrollview, 2);
        // The digit inputs take consecutive slots: otp_edit_text1 is slot 3, so otp_edit_text6 is
        // slot 8. The submit and resend buttons follow at 9 and 10.
        sViewsWithIds.put(R.id.otp_edit_text1, 3);
        sViewsWithIds.put(R.id.otp_edit_text2, 4);
        sViewsWithIds.put(R.id.otp_edit_text3, 5);
        sViewsWithIds.put(R.id.otp_edit_text4, 6);
        sViewsWithIds.put(R.id.otp_edit_text5, 7);
        sViewsWithIds.put(R.id.otp_edit_text6, 8);
        sViewsWithIds.put(R.id.forgot_password_submit_button, 9);
        sViewsWithIds.put(R.id.resend_code, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set, so the binding reads as pending until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten views with ids. Adding an id with slot 11 would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 8 feed otpEditText1 to otpEditText6 in order. A shifted index compiles but
        // misplaces a digit.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the walk is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit and schedules executeBindings.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }
}
