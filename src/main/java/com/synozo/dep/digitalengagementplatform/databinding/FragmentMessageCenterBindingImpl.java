/*
 * Creates the message-center binding from an inflated tree. mapBindings fills six slots, and the
 * private constructor passes slots 1 to 5 to FragmentMessageCenterBinding while keeping slot 0,
 * the root linear layout, in its own field. The binding has no variables or observed fields, so it
 * tracks only whether a rebind is pending, through mDirtyFlags under a lock on this.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentMessageCenterBindingImpl extends FragmentMessageCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 has no id entry, and it is the root kept in mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_center_progress_spinner, 1);
        sViewsWithIds.put(R.id.message_center_error_view, 2);
        sViewsWithIds.put(R.id.customer_service_messages, 3);
        sViewsWithIds.put(R.id.customer_service_messages_text, 4);
        sViewsWithIds.put(R.id.promotional_messages, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.synozo.dep.digitalengagementplatform.components.DepErrorView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one dirty bit and asks for a rebind, so hasPendingBindings returns true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }
}
