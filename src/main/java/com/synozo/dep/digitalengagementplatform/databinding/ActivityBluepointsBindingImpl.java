/*
 * Concrete binding for the blue points layout, whose top view is a ScrollView wrapping the
 * ConstraintLayout that the base class calls rootLayout. mapBindings returns a ten-slot array; the
 * private constructor passes slots 1 to 9 to the base fields and keeps slot 0 as rootScrollView.
 * Both outer containers get their tags cleared, and the empty bind cycle only sets and clears one
 * dirty flag through invalidateAll and executeBindings.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;

public class ActivityBluepointsBindingImpl extends ActivityBluepointsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ScrollView rootScrollView;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slot 0 is the ScrollView and slot 1 the ConstraintLayout;
    // neither has an entry here, so they are not resolved through this table.
    sViewsWithIds.put(R.id.rewards_container, 2);
    sViewsWithIds.put(R.id.blue_point_header, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.blue_point_balance, 5);
    sViewsWithIds.put(R.id.blue_point_unavailable, 6);
    sViewsWithIds.put(R.id.ribbon_view, 7);
    sViewsWithIds.put(R.id.btn_container, 8);
    sViewsWithIds.put(R.id.blue_points_continue_button, 9);
  }

  public ActivityBluepointsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 10 = the two containers outside the table plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityBluepointsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[6], (Button) bindings[9], (LinearLayout) bindings[8], (ProgressBar) bindings[4], (LinearLayout) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[1]);

    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    // rootLayout is the inherited field that the super call above set from slot 1.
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
