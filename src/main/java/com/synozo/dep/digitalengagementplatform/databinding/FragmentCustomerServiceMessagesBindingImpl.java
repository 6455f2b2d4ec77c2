/*
 * Creates the messages screen binding by mapping the layout into eleven slots. Slot 0 is the
 * CoordinatorLayout root and slot 1 a ConstraintLayout inside it; both are found through tags and
 * kept only as private fields. Slots 2 to 10 are found by id through the static table and passed,
 * cast, to the parent constructor. The binding has no variables, so its update cycle only sets and
 * clears one pending flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.searchview.MessageSearchView;

public class FragmentCustomerServiceMessagesBindingImpl extends FragmentCustomerServiceMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.appbar maps to slot 4, which is cast to AppBarLayout, and
        // R.id.customer_service_error_view maps to slot 3, which is stored as errorView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_spinner, 2);
        sViewsWithIds.put(R.id.customer_service_error_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_container, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.messages_box_tablayout, 9);
        sViewsWithIds.put(R.id.messages_box_viewpager, 10);
    }

    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;

    private long dirtyFlags = -1L;

    public FragmentCustomerServiceMessagesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerServiceMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot order. Each cast
        // must match the view at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[5], (View) bindings[3],
                (TabLayout) bindings[9], (ViewPager2) bindings[10], (View) bindings[2],
                (MessageSearchView) bindings[8], (Toolbar) bindings[6], (FrameLayout) bindings[7]);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        // Both container tags are cleared after mapBindings has used them.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings is true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
