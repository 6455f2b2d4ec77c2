/*
 * Builds the urgent-care binding by collecting six views in one pass over the inflated tree with
 * mapBindings. The four views with ids go to the parent's typed fields, and the two LinearLayouts
 * without ids are kept privately. With no variables or observed fields, the rebind cycle only sets
 * and clears a single dirty flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityFindCareNowUrgentBindingImpl extends ActivityFindCareNowUrgentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // find_care_error_view maps to slot 3, which the private constructor passes first and
        // which becomes findCareErrorView. Slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.progress_spinner, 2);
        sViewsWithIds.put(R.id.find_care_error_view, 3);
        sViewsWithIds.put(R.id.location_error_view, 4);
        sViewsWithIds.put(R.id.urgent_care_recycler_view, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits start set, so the binding reads as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindCareNowUrgentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 through 5; every slot in sViewsWithIds must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFindCareNowUrgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags on both private layouts once they have been collected.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the dirty flag.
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
        // No fields are observed, so this never reports a change.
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
