/*
 * Concrete binding for the end-of-list cell. It finds the root and the single text view through
 * mapBindings, passes the text view up and keeps the root privately. After that it tracks only
 * whether a rebind is pending.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CellNoMoreMessagesListItemBindingImpl extends CellNoMoreMessagesListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view takes slot 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.no_more_messages, 1);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    public CellNoMoreMessagesListItemBindingImpl(DataBindingComponent bindingComp
            , View root) {
        // Two slots: the root plus the one view with an id.
        this(bindingComp, root, mapBindings(bindingComp, root, 2
            , sIncludes, sViewsWithIds));
    }

    private CellNoMoreMessagesListItemBindingImpl(DataBindingComponent bindingComp
        , View root
        , Object[] bindings) {
        super(bindingComp, root, 0, (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag is free for other use.
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        // invalidateAll then schedules the first pass.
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
            // There is nothing to bind, so a pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
