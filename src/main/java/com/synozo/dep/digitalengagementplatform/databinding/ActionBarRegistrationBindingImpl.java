/*
 * Concrete binding for the action bar layout: it puts the root LinearLayout and the one id-bearing
 * TextView into fields and tracks pending work in a single dirty flag. The layout has no variables
 * or observed fields, so setVariable and onFieldChange reject everything and executeBindings only
 * clears the flag. invalidateAll sets the flag and requests a rebind; executeBindings later resets
 * it, and hasPendingBindings observes only that cycle.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;

public class ActionBarRegistrationBindingImpl extends ActionBarRegistrationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  /**
   * Starts as -1 (all bits set), so hasPendingBindings() reports pending work; the constructor's
   * invalidateAll() call then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Sends the TextView's id to slot 1 of the bindings array; slot 0 is the root LinearLayout,
    // which has no entry in this table.
    sViewsWithIds.put(R.id.registration_action_bar_text, 1);
  }

  public ActionBarRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 2 covers slot 0 for the root plus slot 1 for the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActionBarRegistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locked because Java does not guarantee a plain long write is atomic; hasPendingBindings() and
    // invalidateAll() take the same lock.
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
    // Returns false for every id, since the layout declares no variables to accept.
    return false;
  }
}
