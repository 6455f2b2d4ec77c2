/*
 * Fills the fingerprint-enable binding from the inflated tree. mapBindings places eight mapped
 * views in slots 1 to 8 of a 9-slot array, with the root ScrollView in slot 0, and the constructor
 * casts them in the superclass's parameter order. Unlike the other bindings shown, it keeps no
 * separate root field, because the root ScrollView is the inherited scrollView field. Rebind state
 * is one dirty bit under the instance lock; invalidateAll sets it and executeBindings clears it
 * without updating any view.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityEnableFingerprintBindingImpl extends ActivityEnableFingerprintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the constraintLayout id and slot 2 is the grey background; the two button ids
        // take slots 7 and 8.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.grey_background_layout, 2);
        sViewsWithIds.put(R.id.lock_image, 3);
        sViewsWithIds.put(R.id.biometric_divider, 4);
        sViewsWithIds.put(R.id.biometric_header_text, 5);
        sViewsWithIds.put(R.id.biometric_body_text, 6);
        sViewsWithIds.put(R.id.activity_enable_fingerprint_id_enable_button, 7);
        sViewsWithIds.put(R.id.activity_enable_fingerprint_id_not_now_button, 8);
    }

    /**
     * -1 marks the binding as pending from construction on.
     */
    private long mDirtyFlags = -1L;


    public ActivityEnableFingerprintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the eight ids above plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEnableFingerprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] and bindings[8], the enable and not-now button ids, go first to match the
        // superclass signature, and bindings[0], the root, is passed as scrollView.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (Button) bindings[8],
                (TextView) bindings[6],
                (View) bindings[4],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[1],
                (ScrollView) bindings[0],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3]);
        // Clears the root's tag through the inherited field before setRootTag.
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether -1 or 1, means a rebind is still pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind runs after the lock is released, once the bit is set.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown to this layout: every variable id returns false.
        return false;
    }
}
