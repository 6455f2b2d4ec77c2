/*
 * Builds the technical help binding from an inflated view tree. The static table gives the phone
 * number view slot 1, mapBindings fills a two-slot array from root, and the private constructor
 * hands slot 1 to the base class and keeps slot 0, the root. No variables or observables are
 * bound, so the dirty flag only records whether a rebind is pending.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.synozo.android.providerfindernm.R;

public class ActivityTechnicalHelpBindingImpl extends ActivityTechnicalHelpBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final View mboundView0;

  /**
   * -1L has all 64 bits set, so hasPendingBindings reports true from creation until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.technical_help_phone_number, 1);
  }

  public ActivityTechnicalHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 is one past 1, the highest slot in sViewsWithIds; a larger slot would not fit
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityTechnicalHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
