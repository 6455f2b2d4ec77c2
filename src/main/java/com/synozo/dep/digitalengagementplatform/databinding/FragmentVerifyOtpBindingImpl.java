/*
 * Concrete binding for the verification layout. It maps six id-tagged views and the root into a
 * seven-slot array and passes them to the parent, which keeps the root as a public field. There
 * are no variables or observed fields, so invalidation only sets one dirty bit and a binding pass
 * only clears it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the layout ids; slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.information_safe_header, 1);
        sViewsWithIds.put(R.id.information_safe_message, 2);
        sViewsWithIds.put(R.id.otp_code, 3);
        sViewsWithIds.put(R.id.resend_message, 4);
        sViewsWithIds.put(R.id.resend_link, 5);
        sViewsWithIds.put(R.id.btn_verify_account, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentVerifyOtpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use the parent's order: slot 6 goes first as the verify button, slot 5 becomes
        // resendLink and slot 4 becomes resendMessage.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.synozo.dep.digitalengagementplatform.components.EnterCodeComponent) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // this.root is the inherited field, already filled from slot 0 by the super call, so it is
        // non-null at this point.
        this.root.setTag(null);
        // root here is the constructor parameter, which shadows the inherited field.
        this.setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until the
        // first pass runs.
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
