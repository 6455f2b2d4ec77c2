/*
 * Maps the inflated embedded-webview tree into a 4-slot array. It passes the WebView (slot 3), the
 * error view (slot 2) and the progress view (slot 1) to the superclass, and keeps the root
 * LinearLayout from slot 0. A single dirty bit guarded by the instance lock records whether a
 * rebind is pending, and executeBindings only clears it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityEmbeddedWebviewBindingImpl extends ActivityEmbeddedWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each resource id maps to the bindings slot that mapBindings fills with that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_spinner, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.embedded_webview, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;


    public ActivityEmbeddedWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the three mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEmbeddedWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (WebView) bindings[3],
                (View) bindings[2],
                (View) bindings[1]);
        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because of the -1 initial value and stays true until executeBindings
            // runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and calling requestRebind leads to executeBindings, which resets the flag
            // to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written; only the pending flag is cleared.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
