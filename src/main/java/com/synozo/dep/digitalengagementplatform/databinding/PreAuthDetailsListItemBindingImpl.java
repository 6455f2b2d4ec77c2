/*
 * Concrete binding for the service-request row. An eleven-slot array holds the root
 * ConstraintLayout at 0 and ten id-mapped views at 1 to 10, which are passed to the parent in its
 * own order. This class also keeps the root in a private field. With no variables or observed
 * fields, invalidation sets one dirty bit and a binding pass only clears it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class PreAuthDetailsListItemBindingImpl extends PreAuthDetailsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order: code, description, status, validity and quantity, with
        // the separator last at 10.
        sViewsWithIds.put(R.id.procedure_code_label, 1);
        sViewsWithIds.put(R.id.procedure_code_value, 2);
        sViewsWithIds.put(R.id.service_request_description_text, 3);
        sViewsWithIds.put(R.id.service_request_status_label, 4);
        sViewsWithIds.put(R.id.service_request_status_value, 5);
        sViewsWithIds.put(R.id.service_request_valid_label, 6);
        sViewsWithIds.put(R.id.service_request_valid_value, 7);
        sViewsWithIds.put(R.id.quantity_granted_label, 8);
        sViewsWithIds.put(R.id.quantity_granted_value, 9);
        sViewsWithIds.put(R.id.service_request_item_separator_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public PreAuthDetailsListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreAuthDetailsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent: the quantity label and value come from slots 8 and 9 but go
        // third and fourth, and the description from slot 3 goes fifth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        // The root is held only in this class, because the parent constructor takes no root view
        // field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // root is the View parameter, which shadows the field assigned just above.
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
