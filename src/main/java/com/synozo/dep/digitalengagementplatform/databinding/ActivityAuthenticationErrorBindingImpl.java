/*
 * Concrete binding for the authentication error screen: the private constructor takes the two-slot
 * array from mapBindings, passes slot 1 up as the DepErrorView and keeps slot 0 as the root
 * ConstraintLayout. With no variables or observed fields, the bind cycle is only a dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public class ActivityAuthenticationErrorBindingImpl extends ActivityAuthenticationErrorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * Nonzero means a rebind is owed; every read and write holds the lock on this, so the 64-bit
   * value is never seen half-written.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.authentication_error_view, 1);
  }

  public ActivityAuthenticationErrorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityAuthenticationErrorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The cast fails with ClassCastException if the view at R.id.authentication_error_view is not
    // a DepErrorView.
    super(bindingComponent, root, 0, (DepErrorView) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Called last so the dirty flag is set, and requestRebind() runs, only after every field is
    // assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
