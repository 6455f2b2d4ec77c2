/*
 * Binds the date-range filter layout: a linear root holding one radio group and eight radio
 * buttons, each found by id once during construction and handed to the superclass as fields. No
 * variables or observed fields exist, so setVariable and onFieldChange always return false.
 * executeBindings only clears the dirty mask that invalidateAll sets, and hasPendingBindings
 * reports that mask until the scheduled rebind runs.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentClaimFilterDatesBindingImpl extends FragmentClaimFilterDatesBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root. For
        // example, last_thirty_days goes to slot 4 and becomes the eighth view argument passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_range_radio_group, 1);
        sViewsWithIds.put(R.id.all_dates, 2);
        sViewsWithIds.put(R.id.last_seven_days, 3);
        sViewsWithIds.put(R.id.last_thirty_days, 4);
        sViewsWithIds.put(R.id.last_sixty_days, 5);
        sViewsWithIds.put(R.id.last_six_months, 6);
        sViewsWithIds.put(R.id.current_year, 7);
        sViewsWithIds.put(R.id.previous_year, 8);
        sViewsWithIds.put(R.id.custom_date_range, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentClaimFilterDatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at 0 plus the ids at 1 to 9; the size must stay above the
        // highest index put above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClaimFilterDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each slot is cast to its widget type in the order the superclass
        // constructor takes them, so moving an id above means changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag, then setRootTag records this binding on the root so it can
        // be looked up from that view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial mask with the single invalidate-all bit and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. It is written under the lock that executeBindings and
            // hasPendingBindings also take.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
