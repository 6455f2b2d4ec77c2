/*
 * Concrete binding for the behavioral health detail layout: mapBindings walks the inflated tree
 * into a seven-slot array, and the private constructor hands slots 1 to 6 to the base fields and
 * keeps slot 0 as the root LinearLayout. No variables or observed fields exist, so the rebind
 * cycle reduces to one dirty flag set by invalidateAll and cleared by executeBindings.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;

public class ActivityBehavioralHealthDetailBindingImpl extends ActivityBehavioralHealthDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here decide which array entry each cast in the private constructor reads,
    // so changing one side needs the same change on the other.
    sViewsWithIds.put(R.id.bh_error_view, 1);
    sViewsWithIds.put(R.id.coverage_icon, 2);
    sViewsWithIds.put(R.id.coverage_header_Text, 3);
    sViewsWithIds.put(R.id.plan_type_value, 4);
    sViewsWithIds.put(R.id.visit_behavioral_health, 5);
    sViewsWithIds.put(R.id.bottom_nav, 6);
  }

  public ActivityBehavioralHealthDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityBehavioralHealthDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reorders slots into the base parameter order, e.g. bh_error_view from slot 1 goes first
    // while bottom_nav from slot 6 goes second; a wrong index throws ClassCastException only when
    // the types differ, otherwise the field silently holds the wrong view.
    super(bindingComponent, root, 0, (View) bindings[1], (BottomNavView) bindings[6], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);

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
