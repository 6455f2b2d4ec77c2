/*
 * Wraps an inflated bottom navigation layout. mapBindings puts the root FrameLayout in slot 0 and
 * the bottom_nav_bar view in slot 1, and the constructor passes slot 1 to the parent while keeping
 * the root in a private field. With no variables or observed fields, the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synozo.android.providerfindernm.R;

public class ViewBottomNavBindingImpl extends ViewBottomNavBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayout =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 in the bindings array, since slot 0 is the root.
        sViewsWithIds.put(R.id.bottom_nav_bar, 1);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public ViewBottomNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the navigation bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayout, sViewsWithIds));
    }
    private ViewBottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed, as onFieldChange confirms by
        // returning false.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag registers this binding on root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass through requestRebind, and that pass has nothing to set.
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
            // The flag is read under the same lock the writers take, so a value set on another
            // thread is seen.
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
        // Rejects every variable id.
        return false;
    }
}
