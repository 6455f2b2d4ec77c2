/*
 * Holds the nine views of a message-list cell and binds no data to them. mapBindings fills an
 * array from the inflated root, and the private constructor hands the typed views to the base
 * class. The flag methods only record and clear one pending pass, and every change to mDirtyFlags
 * happens under the instance lock.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CellMessageListItemBindingImpl extends CellMessageListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.subject_end_guideline, 2);
        sViewsWithIds.put(R.id.ic_read, 3);
        sViewsWithIds.put(R.id.sender, 4);
        sViewsWithIds.put(R.id.message_subject, 5);
        sViewsWithIds.put(R.id.ic_attachment, 6);
        sViewsWithIds.put(R.id.date_received, 7);
        sViewsWithIds.put(R.id.message_preview, 8);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public CellMessageListItemBindingImpl(DataBindingComponent bindingComp
            , View root) {
        // Nine slots: the root at index 0 plus the eight views registered above.
        this(bindingComp, root, mapBindings(bindingComp, root, 9
            , sIncludes, sViewsWithIds));
    }

    private CellMessageListItemBindingImpl(DataBindingComponent bindingComp
        , View root
        , Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, the
        // first view passed is bindings[7], the date_received view. Swapping two TextView slots
        // here would still compile.
        super(bindingComp, root, 0, (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view, so the tag is free again.
        this.container.setTag(null);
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
            // With no variables declared, a pass has nothing to write and only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
