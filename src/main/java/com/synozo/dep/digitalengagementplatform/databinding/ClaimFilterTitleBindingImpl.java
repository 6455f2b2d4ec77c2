/*
 * Binds a title string to the single text view of a claim-filter title row. setTitle or
 * setVariable stores the value, marks bit 0 dirty and requests a rebind. executeBindings later
 * copies and clears the flags under the lock and, if any bit was set, writes the stored title into
 * the text view.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClaimFilterTitleBindingImpl extends ClaimFilterTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view carries an id, so mapBindings finds both views by their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final android.widget.TextView titleView;

    // Bit 0: title changed; bit 1: full rebind requested.
    private long mDirtyFlags = -1L;
    public ClaimFilterTitleBindingImpl(DataBindingComponent bindingComp
            , View root) {
        // Two slots: the LinearLayout root at 0 and the title view at 1.
        this(bindingComp, root, mapBindings(bindingComp, root, 2
            , sIncludes, sViewsWithIds));
    }

    private ClaimFilterTitleBindingImpl(DataBindingComponent bindingComp
        , View root
        , Object[] bindings) {
        super(bindingComp, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 1, which executeBindings treats the same as a title change, so the
                // next pass rewrites the text.
                mDirtyFlags = 0x2L;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default: return false;
        }
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to any listeners before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setTitle that arrives after this point
        // sets its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customModelTitle = this.title;

        // The mask 0x3 covers both bits. After only setTitle the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the text is set. After invalidateAll the flags are 0x2, and the text is set as well.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, customModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the title id; any other id returns false and leaves the state unchanged.
        if (com.synozo.dep.digitalengagementplatform.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
