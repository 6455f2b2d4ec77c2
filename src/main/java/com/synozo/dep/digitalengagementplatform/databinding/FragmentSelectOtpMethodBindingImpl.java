/*
 * Binds the OTP-method selection layout to typed view fields. A static table maps eight view ids
 * to slots 1–8, mapBindings fills a nine-slot array with the root ConstraintLayout in slot 0, and
 * the private constructor hands the slots to the base class by position. The layout has no
 * variables or observed fields, so setVariable and onFieldChange always return false and
 * executeBindings only clears the dirty flag. mDirtyFlags is the one piece of shared state, and
 * every read and write of it synchronizes on this.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.OTPMethodRadioGroup;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPMethodView;

public class FragmentSelectOtpMethodBindingImpl extends FragmentSelectOtpMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor; for example,
     * btn_send_code lands in slot 8 and becomes the Button argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_safe_header, 1);
        sViewsWithIds.put(R.id.information_safe_message, 2);
        sViewsWithIds.put(R.id.where_send_code_body, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rg_otp_method, 5);
        sViewsWithIds.put(R.id.otpmethod_email, 6);
        sViewsWithIds.put(R.id.otpmethod_sms, 7);
        sViewsWithIds.put(R.id.btn_send_code, 8);
    }
    private final ConstraintLayout rootLayout;

    public FragmentSelectOtpMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root in slot 0 plus the eight id slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectOtpMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (OTPMethodView) bindings[6]
            , (OTPMethodView) bindings[7]
            , (OTPMethodRadioGroup) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind so one bind pass is scheduled.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, but clearing the flag is what lets hasPendingBindings
            // report false after the pass.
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
