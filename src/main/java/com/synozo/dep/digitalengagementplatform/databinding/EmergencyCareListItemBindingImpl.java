/*
 * Maps one emergency care row into its binding. mapBindings fills six slots from root; the five
 * TextViews go to the base class and the LinearLayout root stays here. The dirty flag is the only
 * state: construction and invalidateAll set it, and executeBindings clears it without touching any
 * view.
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

public class EmergencyCareListItemBindingImpl extends EmergencyCareListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayout =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root; the five TextViews take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_with_dollars, 1);
        sViewsWithIds.put(R.id.find_care_now_emergency_care_location_name, 2);
        sViewsWithIds.put(R.id.find_care_now_emergency_location_distance, 3);
        sViewsWithIds.put(R.id.find_care_emergency_address, 4);
        sViewsWithIds.put(R.id.find_care_now_emergency_location_phone_number, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public EmergencyCareListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past slot 5, the phone number view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayout, sViewsWithIds));
    }
    private EmergencyCareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The cast requires the row's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, though declared lower, runs right after the super call and
        // before this body, so the 1 written here is the value that stays.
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
            // The flag is nonzero from construction or invalidateAll until executeBindings, so
            // this returns true throughout that span.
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
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so a caller that sets a row item through setVariable gets false
        // and the views stay unchanged.
        return false;
    }
}
