/*
 * Builds the member-info card binding from an inflated tree. The static table numbers ten view ids
 * 1 to 10, and mapBindings fills an eleven-slot array with the CardView root at slot 0. The
 * private constructor passes the slots in the superclass's parameter order and keeps the root in a
 * private field. With no variables or observable fields, the synchronized dirty flag only records
 * whether a rebind is pending.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CellMessageDetailMemberInfoBindingImpl extends CellMessageDetailMemberInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.member_name, 2);
        viewsWithIds.put(R.id.plan_name, 3);
        viewsWithIds.put(R.id.group_number, 4);
        viewsWithIds.put(R.id.subscriber_number, 5);
        viewsWithIds.put(R.id.reference_number, 6);
        viewsWithIds.put(R.id.attachments_group, 7);
        viewsWithIds.put(R.id.attachment_divider, 8);
        viewsWithIds.put(R.id.files_label, 9);
        viewsWithIds.put(R.id.all_attachments_recycler_view, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public CellMessageDetailMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the ten mapped ids plus the root, which keeps it above the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private CellMessageDetailMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the header id maps to slot 1, and header is the sixth parameter, so bindings[1]
        // is passed sixth. The RecyclerView at slot 10 is passed first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared, then setRootTag tags root with this binding. invalidateAll
        // runs only after every field is assigned.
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
        // Only clears the flag under the lock; no view is written, so after a rebind
        // hasPendingBindings returns false.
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
