/*
 * Concrete binding for the password rules panel. An eleven-slot array holds the root at 0 and ten
 * id-mapped views at 1 to 10, which are passed to the parent grouped as texts and then images. The
 * panel has no variables or observed fields, so a binding pass never writes to the views and only
 * clears the dirty flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class PasswordRequirementsBindingImpl extends PasswordRequirementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each image sits at an odd slot and the text after it at the next even slot, giving the
        // pairs 1-2, 3-4, 5-6, 7-8 and 9-10.
        sViewsWithIds.put(R.id.change_password_length_image, 1);
        sViewsWithIds.put(R.id.change_password_length_criteria, 2);
        sViewsWithIds.put(R.id.change_password_upper_and_lower_image, 3);
        sViewsWithIds.put(R.id.change_password_criteria_upper_and_lower, 4);
        sViewsWithIds.put(R.id.change_password_number_image, 5);
        sViewsWithIds.put(R.id.change_password_criteria_number, 6);
        sViewsWithIds.put(R.id.change_password_special_char_image, 7);
        sViewsWithIds.put(R.id.change_password_criteria_special_char, 8);
        sViewsWithIds.put(R.id.change_password_sequential_image, 9);
        sViewsWithIds.put(R.id.change_password_criteria_repeating, 10);
    }

    private long mDirtyFlags = -1L;

    public PasswordRequirementsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PasswordRequirementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: numberCriteria comes from slot 6 and lengthImage from slot 1,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                );
        this.root.setTag(null);
        // root is the constructor's View parameter; the inherited root field was cleared of its
        // tag just above.
        this.setRootTag(root);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
