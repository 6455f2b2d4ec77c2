/*
 * Connects the find-care-now emergency layout to its typed view fields. The public constructor
 * walks the inflated view tree once with mapBindings and collects seven views into an array whose
 * slots come from sViewsWithIds. The private constructor then hands those slots to the parent
 * class. The layout binds no variables or observable fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set and clear a dirty flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityFindCareNowEmergencyBindingImpl extends ActivityFindCareNowEmergencyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array. For example,
        // call_911_header_text goes to slot 5, which the private constructor casts to LinearLayout
        // as the first view argument. Slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.progress_spinner, 2);
        sViewsWithIds.put(R.id.find_care_now_error, 3);
        sViewsWithIds.put(R.id.location_error_view, 4);
        sViewsWithIds.put(R.id.call_911_header_text, 5);
        sViewsWithIds.put(R.id.emergency_care_recycler_view, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindCareNowEmergencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 must cover slots 0 through 6; a slot number in sViewsWithIds at or above it
        // would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFindCareNowEmergencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the two bound layouts once they have been collected, while setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; the later executeBindings only clears
        // it again.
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
