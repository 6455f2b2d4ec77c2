/*
 * Builds the expanded-message binding from an inflated tree. The static table numbers ten view ids
 * 1 to 10, and mapBindings fills an eleven-slot array with the CardView root at slot 0. The
 * private constructor reorders the slots into the superclass's parameter order and keeps the root
 * privately. No data is bound, so the synchronized dirty flag only tracks a rebind requested by
 * invalidateAll until executeBindings clears it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CellMessageDetailMessageExpandedBindingImpl extends CellMessageDetailMessageExpandedBinding  {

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
        viewsWithIds.put(R.id.attachment_icon, 3);
        viewsWithIds.put(R.id.receiver, 4);
        viewsWithIds.put(R.id.date, 5);
        viewsWithIds.put(R.id.date_divider, 6);
        viewsWithIds.put(R.id.message_body, 7);
        viewsWithIds.put(R.id.attachments_divider, 8);
        viewsWithIds.put(R.id.attachments_recycler_view, 9);
        viewsWithIds.put(R.id.attachments_group, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public CellMessageDetailMessageExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private CellMessageDetailMessageExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: attachment_icon has slot 3 and is the first parameter, so bindings[3] comes
        // first. The Group at slot 10 is third, and the RecyclerView at slot 9 is fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared and this binding is recorded on root. invalidateAll runs last, so the
        // rebind it requests finds every field assigned.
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
        // Always returns false: this binding accepts no variables, so any id is reported as not
        // set.
        return false;
    }
}
