/*
 * Binds the contact-us layout's views to typed fields. A static table maps each view resource id
 * to a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor casts those slots into the superclass constructor. One dirty bit in mDirtyFlags,
 * guarded by the instance lock, tracks pending work. invalidateAll sets that bit and requests a
 * rebind, and executeBindings only clears it, since the class accepts no variables and observes no
 * fields.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 11 and slot 0 is left for the root view, which is why the array below is
     * sized 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_spinner, 1);
        sViewsWithIds.put(R.id.contact_scroll_view, 2);
        sViewsWithIds.put(R.id.live_chat_card_view, 3);
        sViewsWithIds.put(R.id.live_chat_title, 4);
        sViewsWithIds.put(R.id.live_chat_description, 5);
        sViewsWithIds.put(R.id.chat_arrow, 6);
        sViewsWithIds.put(R.id.live_chat_divider, 7);
        sViewsWithIds.put(R.id.contact_list_view, 8);
        sViewsWithIds.put(R.id.contact_us_footer, 9);
        sViewsWithIds.put(R.id.footer_divider, 10);
        sViewsWithIds.put(R.id.bottom_nav, 11);
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] cast must match the view found at the id mapped to n above; for
        // example, slot 11 is the bottom_nav id and is cast to BottomNavView. The 0 means there
        // are no local fields to observe.
        super(bindingComponent, root, 0
            , (com.synozo.dep.digitalengagementplatform.common.BottomNavView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is a superclass field that receives bindings[0]; its tag is cleared before
        // setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still due.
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
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown to this layout.
        return false;
    }
}
