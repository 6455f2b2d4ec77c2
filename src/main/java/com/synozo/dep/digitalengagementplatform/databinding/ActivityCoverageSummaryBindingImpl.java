/*
 * Wires the coverage-summary layout to its binding fields. mapBindings walks the inflated tree
 * into an 8-slot array, using the id table to place seven views in slots 1 to 7 and the root in
 * slot 0. The constructor casts each slot into the superclass constructor and keeps the root
 * ConstraintLayout itself. Pending work is one dirty bit under the instance lock: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it without touching any view, and no
 * variables or observable fields are accepted.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;

public class ActivityCoverageSummaryBindingImpl extends ActivityCoverageSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view's resource id to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.csa_progress_spinner, 1);
        sViewsWithIds.put(R.id.csa_coverage_error, 2);
        sViewsWithIds.put(R.id.coverage_summary_data, 3);
        sViewsWithIds.put(R.id.coverage_summary_header, 4);
        sViewsWithIds.put(R.id.coverage_summary_cards, 5);
        sViewsWithIds.put(R.id.coverage_summary_disclaimer, 6);
        sViewsWithIds.put(R.id.coverage_summary_nav_view, 7);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ActivityCoverageSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the seven listed ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCoverageSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass signature, not slot order. Slot 5, the cards
        // RecyclerView, is passed first, and slot 7, the coverage_summary_nav_view id, is stored
        // as bottomNavView.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[5],
                (Group) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (BottomNavView) bindings[7],
                (View) bindings[2],
                (View) bindings[1]);
        // The root is held privately here because no superclass field covers it.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, since the flag starts at -1 and invalidateAll
            // sets it to 1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind; no view is updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false: this layout declares no variables.
        return false;
    }
}
