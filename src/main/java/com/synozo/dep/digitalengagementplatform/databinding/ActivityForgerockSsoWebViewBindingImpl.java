/*
 * Builds the single-sign-on WebView binding from a four-slot array filled by one mapBindings pass.
 * Slots 1 to 3 go to the parent's fields, and the root LinearLayout in slot 0 is kept privately.
 * There are no variables or observed fields, so invalidateAll and executeBindings only set and
 * clear the dirty flag.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityForgerockSsoWebViewBindingImpl extends ActivityForgerockSsoWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is progress_spinner, slot 2 is default_error_view and slot 3 is sso_webview; slot
        // 0 is the root, which is not listed.
        sViewsWithIds.put(R.id.progress_spinner, 1);
        sViewsWithIds.put(R.id.default_error_view, 2);
        sViewsWithIds.put(R.id.sso_webview, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgerockSsoWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgerockSsoWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 2, then 1, then 3, matching the parent's parameters defaultErrorView,
        // progressSpinner and ssoWebview.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
        }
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
        // No variables are declared, so this always returns false.
        return false;
    }
}
