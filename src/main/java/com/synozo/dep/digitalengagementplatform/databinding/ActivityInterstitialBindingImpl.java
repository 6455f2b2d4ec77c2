/*
 * Fills the ActivityInterstitialBinding fields from an inflated activity_interstitial tree and
 * keeps the root FrameLayout in a private field of its own. mapBindings puts the root in slot 0
 * and each id from sViewsWithIds in its listed slot. The private constructor casts those slots
 * into the superclass, and invalidateAll then flags a rebind. With no variables or observed
 * fields, executeBindings just clears mDirtyFlags, which is the value hasPendingBindings reports.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class ActivityInterstitialBindingImpl extends ActivityInterstitialBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The slot-0 root; the superclass has no field for it, so it is kept here.
   */
  private final FrameLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each number is the view's slot in the array that mapBindings fills; for example,
    // R.id.continue_button is 4, so bindings[4] is cast to Button and becomes continueButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_message, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.continue_button, 4);
    sViewsWithIds.put(R.id.interstitial_progress_spinner, 5);
    sViewsWithIds.put(R.id.interstitial_error_view, 6);
    sViewsWithIds.put(R.id.error_view_no_agents_available, 7);
    sViewsWithIds.put(R.id.activity_pre_chat_single_fragment, 8);
  }

  public ActivityInterstitialBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root FrameLayout at 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityInterstitialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 0, (View) bindings[8], (Button) bindings[4],
        (TextView) bindings[3], (View) bindings[7], (TextView) bindings[1],
        (ImageView) bindings[2], (View) bindings[6], (View) bindings[5]);

    // The root is cast here rather than passed up; its tag is cleared, and setRootTag then ties
    // this binding to the root view.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  /**
   * The local field count is 0, so nothing observed can mark the binding dirty.
   */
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

  /**
   * True from construction until the first executeBindings: the flags are 1 after invalidateAll
   * and 0 after the rebind.
   */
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

  /**
   * There are no layout variables, so every id is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
