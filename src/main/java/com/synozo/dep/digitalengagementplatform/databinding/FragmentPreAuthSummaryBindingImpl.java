/*
 * Concrete summary binding that only locates views. mapBindings fills a 3-slot array, the parent
 * gets slots 1 and 2, and the root FrameLayout in slot 0 is kept privately here. invalidateAll
 * marks one pending pass, and executeBindings only clears that flag because no variables or
 * LiveData are bound.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;

public class FragmentPreAuthSummaryBindingImpl extends FragmentPreAuthSummaryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 come from these ids; slot 0 has no entry and is reached through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_auth_summary_empty_view, 1);
        sViewsWithIds.put(R.id.pre_auth_summary_recycler_view, 2);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentPreAuthSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPreAuthSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable fields, so no change can ever reach onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root frame.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit keeps hasPendingBindings true until the first
                // executeBindings pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
