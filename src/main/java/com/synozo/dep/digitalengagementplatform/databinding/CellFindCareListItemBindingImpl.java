/*
 * Builds the find-care card binding from an inflated tree. The static table gives the title,
 * description, speak-to-nurse text and link ids slots 1 to 4. mapBindings fills a five-slot array
 * with the CardView root in slot 0, and the private constructor reorders the slots into the
 * superclass's argument order. Nothing is bound to data, so the dirty flag only marks a rebind as
 * pending between invalidateAll and executeBindings.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class CellFindCareListItemBindingImpl extends CellFindCareListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.find_care_list_item_title, 1);
        viewsWithIds.put(R.id.find_care_list_item_description, 2);
        viewsWithIds.put(R.id.speak_to_a_nurse_text, 3);
        viewsWithIds.put(R.id.find_care_list_item_link, 4);
    }

    public CellFindCareListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private CellFindCareListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the title id maps to slot 1, but title is the fourth
        // parameter, so bindings[1] goes fourth. Slot 3, speakToNurseText, goes fifth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is the superclass's rootCard field, so no private root field is kept. Its
        // tag is cleared before setRootTag records this binding on root.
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
        // Always returns false, because this binding has no variables to accept.
        return false;
    }
}
