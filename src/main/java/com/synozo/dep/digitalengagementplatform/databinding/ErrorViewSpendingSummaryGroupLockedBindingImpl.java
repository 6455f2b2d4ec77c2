/*
 * Builds the locked-group error binding from its view tree. mapBindings fills two slots: slot 1,
 * the contact-us button, goes to the base class, and slot 0, the LinearLayout root, is kept here.
 * Nothing is bound, so the dirty flag only tracks whether a rebind is pending.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ErrorViewSpendingSummaryGroupLockedBindingImpl extends ErrorViewSpendingSummaryGroupLockedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayout =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_button, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ErrorViewSpendingSummaryGroupLockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is one past slot 1, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayout, sViewsWithIds));
    }
    private ErrorViewSpendingSummaryGroupLockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        // A root that is not a LinearLayout fails this cast with ClassCastException when the
        // binding is built.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java executes after the super call even
        // though the field is declared below, so the flag ends at 1.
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
        // Returns false because the super call passed 0 local fields, so no observable is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, because there are no bound values.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
