/*
 * Concrete code-entry binding. mapBindings fills seven slots from the LinearLayout root, and the
 * six EditTexts pass to the base in slot order. The other methods only mark and clear a pending
 * rebind, since there are no variables.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ComponentEnterCodeBindingImpl extends ComponentEnterCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // otp_edit_text1 to otp_edit_text6 take slots 1 to 6 one for one, so slot n holds box n.
        sViewsWithIds.put(R.id.otp_edit_text1, 1);
        sViewsWithIds.put(R.id.otp_edit_text2, 2);
        sViewsWithIds.put(R.id.otp_edit_text3, 3);
        sViewsWithIds.put(R.id.otp_edit_text4, 4);
        sViewsWithIds.put(R.id.otp_edit_text5, 5);
        sViewsWithIds.put(R.id.otp_edit_text6, 6);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public ComponentEnterCodeBindingImpl(DataBindingComponent bindingComp
            , View root) {
        // Seven slots: the root at 0 plus the six boxes.
        this(bindingComp, root, mapBindings(bindingComp, root, 7
            , sIncludes, sViewsWithIds));
    }

    private ComponentEnterCodeBindingImpl(DataBindingComponent bindingComp
        , View root
        , Object[] bindings) {
        // Here slot order matches parameter order, so bindings[1] becomes otpEditText1 and
        // bindings[6] becomes otpEditText6.
        super(bindingComp, root, 0, (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root, so it no longer reads as a binding
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variable exists, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells callers that this layout has no variable with
        // that id.
        return false;
    }
}
