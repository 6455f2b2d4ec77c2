/*
 * Binds the username requirements views found in an inflated tree and tracks one dirty flag, since
 * the layout has no variables or observed fields. mapBindings returns three slots: the root
 * LinearLayout at 0 and the two mapped images at 1 and 2. The root is not held in a private field
 * here; it becomes the public requirementsLayout field.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class UsernameRequirementsBindingImpl extends UsernameRequirementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayout =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.username_length_image, 1);
        sViewsWithIds.put(R.id.username_special_characters_image, 2);
    }

    public UsernameRequirementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayout, sViewsWithIds));
    }
    private UsernameRequirementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes requirementsLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // This must come after super, because requirementsLayout is only assigned there.
        this.requirementsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to one bit, which is still nonzero, so a rebind
                // stays pending.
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
            // Nothing is bound, so this only clears the flag, and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }
}
