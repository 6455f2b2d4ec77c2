/*
 * Builds the OTP method binding from an inflated tree whose root is a ConstraintLayout.
 * mapBindings fills five slots, with the root at 0 and the title, content, check image and barrier
 * at 1 to 4. The constructor reorders those slots into the parent's parameter order. The layout
 * has no variables or observed fields, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ViewOtpMethodBindingImpl extends ViewOtpMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayout =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title is slot 1 and the content slot 2, and the constructor relies on these numbers.
        sViewsWithIds.put(R.id.tv_otp_title, 1);
        sViewsWithIds.put(R.id.tv_otp_content, 2);
        sViewsWithIds.put(R.id.iv_checked_image, 3);
        sViewsWithIds.put(R.id.otp_barrier, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public ViewOtpMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayout, sViewsWithIds));
    }
    private ViewOtpMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the image, goes first and slot 1, the title, goes last to match checkedImage,
        // otpBarrier, contentText and titleText in the parent. Swapping slots 1 and 2 would put
        // the title view in contentText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Barrier) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, and that rebind will only clear the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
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
        // Rejects every id.
        return false;
    }
}
