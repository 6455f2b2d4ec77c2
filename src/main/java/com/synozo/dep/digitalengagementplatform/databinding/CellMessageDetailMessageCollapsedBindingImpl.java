/*
 * Builds the collapsed-message binding. The static table gives the parent container, sender, date
 * and collapsed body slots 1 to 4. mapBindings fills a five-slot array with the CardView root in
 * slot 0, and the private constructor casts the slots into the superclass's argument order and
 * keeps the root privately. Because no data is bound, the only state is the flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CellMessageDetailMessageCollapsedBindingImpl extends CellMessageDetailMessageCollapsedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.parent_container, 1);
        viewsWithIds.put(R.id.sender, 2);
        viewsWithIds.put(R.id.date, 3);
        viewsWithIds.put(R.id.collapsed_body, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public CellMessageDetailMessageCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private CellMessageDetailMessageCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: collapsed_body is slot 4 but is the first parameter, so bindings[4] comes
        // first. The ConstraintLayout at slot 1 goes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the layout has no observable fields
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; no view is changed, so a finished rebind leaves
        // hasPendingBindings returning false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
