/*
 * Concrete binding for a contact list entry: mapBindings fills a seven-slot array, and the private
 * constructor hands it to the base in parameter order, with slot 0 becoming the public rootLayout
 * and slots 1 to 6 the mapped views. No variables or observed fields are declared, so binding is
 * only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;

public class ActivityContactListItemBindingImpl extends ActivityContactListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contact_title, 1);
    sViewsWithIds.put(R.id.hours_layout, 2);
    sViewsWithIds.put(R.id.days_of_operation, 3);
    sViewsWithIds.put(R.id.hours_of_operation, 4);
    // R.id.description goes to slot 5, which the private constructor passes on as descriptionText.
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.contact_phone_number, 6);
  }

  public ActivityContactListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityContactListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow base parameter order, not slot order: e.g. contact_phone_number from slot 6
    // comes second and contact_title from slot 1 third.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (Group) bindings[2], (TextView) bindings[4]);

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
