/*
 * Builds the find-pharmacy binding by mapping seven views with ids into array slots and handing
 * them to the parent in field order. The root LinearLayout in slot 0 is kept privately. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityFindPharmacyBindingImpl extends ActivityFindPharmacyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zipcode_label, 1);
        sViewsWithIds.put(R.id.find_pharmacy_zip_code, 2);
        sViewsWithIds.put(R.id.city_label, 3);
        sViewsWithIds.put(R.id.pharmacy_search_city, 4);
        sViewsWithIds.put(R.id.select_state_spinner, 5);
        sViewsWithIds.put(R.id.search_pharmacies_button, 6);
        // The id bottom_nav fills slot 7, which becomes the bottomNavView field, so the field name
        // and the layout id differ.
        sViewsWithIds.put(R.id.bottom_nav, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts fully set, so the binding reads as pending until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindPharmacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFindPharmacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 (find_pharmacy_zip_code) goes to findPharmacyZipCode and slot 4
        // (pharmacy_search_city) goes to pharmacySearchCity. Mixing up those two indexes compiles
        // but swaps the inputs.
        super(bindingComponent, root, 0
            , (com.synozo.dep.digitalengagementplatform.common.BottomNavView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the tree walk is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind.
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
        // No layout variables exist, so every id is refused.
        return false;
    }
}
