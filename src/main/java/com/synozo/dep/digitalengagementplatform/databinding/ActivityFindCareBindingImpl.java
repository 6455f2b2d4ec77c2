/*
 * Turns the inflated find-care tree into typed fields. The id table assigns eleven views to slots
 * 1 to 11, and mapBindings fills a 12-slot array with the root ConstraintLayout in slot 0. The
 * private constructor hands the casts to the superclass in its parameter order, then keeps the
 * root. Pending work is one dirty bit under the instance lock: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it without writing to views, and the binding takes no variables
 * and watches no fields.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public class ActivityFindCareBindingImpl extends ActivityFindCareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resource id to bindings slot; each slot number must match the index cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.find_care_spinner, 1);
        sViewsWithIds.put(R.id.data_view, 2);
        sViewsWithIds.put(R.id.find_care_banner, 3);
        sViewsWithIds.put(R.id.find_care_header_title, 4);
        sViewsWithIds.put(R.id.find_care_header_description, 5);
        // The imageView3 id fills slot 6, which becomes the findCareImage field.
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.find_care_teal_divider, 7);
        sViewsWithIds.put(R.id.find_care_recycler_view, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.find_care_error_view, 10);
        sViewsWithIds.put(R.id.find_care_bottom_nav, 11);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ActivityFindCareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: eleven mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityFindCareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: slot 2 (data_view) goes to dataView, slot 11 (find_care_bottom_nav) to
        // findCareBottomNav, and slot 1 (find_care_spinner) to findCareSpinner. A wrong index here
        // assigns a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0,
                (NestedScrollView) bindings[2],
                (ConstraintLayout) bindings[3],
                (BottomNavView) bindings[11],
                (DepErrorView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (RecyclerView) bindings[8],
                (View) bindings[1],
                (View) bindings[7],
                (Guideline) bindings[9],
                (ImageView) bindings[6]);
        // Slot 0 must be a ConstraintLayout or this cast throws.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Invoked after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 at creation and 1 after invalidateAll read as pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can dirty this binding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind writes nothing to views and only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted.
        return false;
    }
}
