/*
 * Builds the find-care-now binding from a 9-slot array. The id table places seven views in slots 2
 * to 8, slot 0 holds the root LinearLayout, and slot 1 holds a FrameLayout that the constructor
 * keeps privately. The card and status views are cast into the superclass constructor. One dirty
 * bit under the instance lock tracks pending rebinds; invalidateAll sets it and executeBindings
 * clears it with no view updates.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityFindCareNowBindingImpl extends ActivityFindCareNowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2 because slot 1 is the FrameLayout, which has no entry in this
        // table.
        sViewsWithIds.put(R.id.progress_spinner, 2);
        sViewsWithIds.put(R.id.find_care_error_view, 3);
        sViewsWithIds.put(R.id.find_care_now_cards, 4);
        sViewsWithIds.put(R.id.virtual_care_card_view, 5);
        sViewsWithIds.put(R.id.general_care_card_view, 6);
        sViewsWithIds.put(R.id.urgent_care_card_view, 7);
        sViewsWithIds.put(R.id.emergency_care_card_view, 8);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    /**
     * Taken from slot 1 and held only here; it has no public field.
     */
    private final FrameLayout frameLayout;


    public ActivityFindCareNowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, the FrameLayout and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFindCareNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] (emergency_care_card_view) is passed first and bindings[5]
        // (virtual_care_card_view) last, matching the superclass parameter order.
        super(bindingComponent, root, 0,
                (CardView) bindings[8],
                (View) bindings[3],
                (LinearLayout) bindings[4],
                (CardView) bindings[6],
                (View) bindings[2],
                (CardView) bindings[7],
                (CardView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Its tag is cleared as with the root; the cast throws if slot 1 is not a FrameLayout.
        frameLayout = (FrameLayout) bindings[1];
        frameLayout.setTag(null);
        setRootTag(root);
        // Called after both private fields are set, so the first rebind finds them assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the initial -1 until executeBindings clears it.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit, then schedules the rebind outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
