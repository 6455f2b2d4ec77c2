/*
 * Builds the urgent care row binding from an inflated view tree and keeps a single dirty flag,
 * since the layout declares no variables and no observed fields. mapBindings fills an array of six
 * slots: slot 0 is the root LinearLayout and slots 1 to 5 are the views whose ids are in
 * sViewsWithIds. The constructor hands those slots to the parent and then marks the binding dirty,
 * and executeBindings only clears the flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class UrgentCareListItemBindingImpl extends UrgentCareListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayout =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.find_care_now_urgent_header_with_dollars, 1);
        sViewsWithIds.put(R.id.find_care_now_urgent_care_location_name, 2);
        sViewsWithIds.put(R.id.find_care_now_urgent_location_distance, 3);
        sViewsWithIds.put(R.id.find_care_urgent_address, 4);
        sViewsWithIds.put(R.id.find_care_now_urgent_location_phone_number, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UrgentCareListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayout, sViewsWithIds));
    }
    private UrgentCareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed. Slot 2, the location name, goes
        // to careLocationName and slot 1, the header, to urgentCareHeaderWithDollars, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout's own tag is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        synchronized(this) {
            // No view depends on data, so a bind pass only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout declares no variables.
        return false;
    }
}
