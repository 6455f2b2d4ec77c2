/*
 * Builds the fingerprint prompt binding. sViewsWithIds gives the five views slots 1 to 5,
 * mapBindings fills a six-slot array from root, and the private constructor casts the slots in
 * that order for the base class and keeps slot 0, the root. The dirty flag is the only state, and
 * no view is ever written.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.synozo.android.providerfindernm.R;

public class FingerprintSignonActivatorViewBindingImpl extends FingerprintSignonActivatorViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fingerprint_cancel_button, 1);
    sViewsWithIds.put(R.id.fingerprint_enable_button, 2);
    sViewsWithIds.put(R.id.fingerprint_enable_image, 3);
    // Slot 4 is cast to EditText in the constructor, so the view with this id must be an EditText
    // or a subclass of it.
    sViewsWithIds.put(R.id.fingerprint_password_field, 4);
    sViewsWithIds.put(R.id.fingerprint_progress_spinner, 5);
  }

  public FingerprintSignonActivatorViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FingerprintSignonActivatorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (ImageView) bindings[3], (EditText) bindings[4], (View) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on root for later lookup.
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
      // Read under the same lock that invalidateAll and executeBindings use, so it sees their
      // latest write.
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
