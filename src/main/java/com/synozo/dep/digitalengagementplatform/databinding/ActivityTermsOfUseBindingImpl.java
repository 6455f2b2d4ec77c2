/*
 * Connects the terms-of-use screen's inflated views to the typed fields of its binding superclass.
 * The static table gives five view ids slots 1 to 5. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array from the view tree, with the root in slot 0,
 * and the private constructor casts each slot into a superclass argument. With no variables or
 * observable fields, the dirty flag only records a pending rebind: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityTermsOfUseBindingImpl extends ActivityTermsOfUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Example: the accept button id takes slot 4, so the private constructor must pass
        // bindings[4] as the Button argument. Renumbering a slot here means changing the matching
        // cast below as well.
        viewsWithIds.put(R.id.tou_progress_spinner, 1);
        viewsWithIds.put(R.id.activity_terms_of_use_view, 2);
        viewsWithIds.put(R.id.activity_terms_of_use_text, 3);
        viewsWithIds.put(R.id.activity_terms_of_use_accept_button, 4);
        viewsWithIds.put(R.id.error_view, 5);
    }

    public ActivityTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the five mapped ids plus the root at slot 0, so it must stay above the
        // highest slot used, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ActivityTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, passed as the FrameLayout argument. Each cast must match the
        // view type the layout really contains, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.synozo.dep.digitalengagementplatform.components.DepErrorView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.termsOfUseContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the layout has no observable fields
        return false;
    }
    @Override
    protected void executeBindings() {
        // Every read and write of dirtyFlags takes this object's lock, so a flag set by
        // invalidateAll on one thread is seen by executeBindings or hasPendingBindings on another.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
