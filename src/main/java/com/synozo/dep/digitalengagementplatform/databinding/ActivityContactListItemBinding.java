/*
 * Holds typed references to one contact list entry's views: the root ConstraintLayout, title,
 * phone number, description, a Group for the hours block, and the days and hours texts. The static
 * helpers inflate R.layout.activity_contact_list_item through inflateInternal and cast the result.
 * The subclass constructor sets each final field once.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityContactListItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView contactPhoneNumber;

  public final TextView contactTitle;

  public final TextView daysOfOperation;

  public final TextView descriptionText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * hoursLayout hides the hours views together without touching each one.
   */
  public final Group hoursLayout;

  public final TextView hoursOfOperation;

  protected ActivityContactListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView contactPhoneNumber,
      TextView contactTitle, TextView daysOfOperation, TextView descriptionText, Group hoursLayout,
      TextView hoursOfOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contactPhoneNumber = contactPhoneNumber;
    this.contactTitle = contactTitle;
    this.daysOfOperation = daysOfOperation;
    this.descriptionText = descriptionText;
    this.hoursLayout = hoursLayout;
    this.hoursOfOperation = hoursOfOperation;
  }

  /**
   * Unlike the other bindings here, takes a parent and attach flag, which pass through unchanged
   * to inflateWithComponent with DataBindingUtil.getDefaultComponent() as component.
   */
  public static ActivityContactListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactListItemBinding inflateWithComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is true the inflated view is added to root at once; when false, root only
    // supplies layout params for the inflated root and the caller adds the view later.
    return (ActivityContactListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_list_item, root, attachToRoot, component);
  }
}
