/*
 * Concrete binding for the blue element layout: the private constructor feeds the six-slot array
 * from mapBindings into the base constructor, with slot 0 becoming the inherited public
 * rootLayout. Its bind cycle carries no data: invalidateAll marks one dirty bit and requests a
 * rebind, executeBindings clears it, and setVariable and onFieldChange decline every input.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;

public class ActivityBlueElementBindingImpl extends ActivityBlueElementBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.header_message, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.externalWarning, 4);
    sViewsWithIds.put(R.id.continue_button, 5);
  }

  public ActivityBlueElementBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 covers slot 0 for the root plus the five ids mapped above, numbered 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBlueElementBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);

    // Reads the inherited field, which the super call has just set from slot 0, so this line must
    // stay after that call.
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
