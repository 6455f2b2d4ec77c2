/*
 * Holds the five text views of an urgent care list row as final fields, so callers use them
 * without looking views up by id. A subclass passes the views to the protected constructor, which
 * first hands the binding component, root and local field count to ViewDataBinding.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class UrgentCareListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView careLocationName;

  @NonNull
  public final TextView urgentCareAddress;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationPhoneNumber;

  @NonNull
  public final TextView urgentCareHeaderWithDollars;

  /**
   * The parameter order differs from the field order, so a subclass must pass views in this
   * constructor's order or they land in the wrong fields.
   */
  protected UrgentCareListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView careLocationName, TextView urgentCareHeaderWithDollars, TextView locationDistance,
      TextView locationPhoneNumber, TextView urgentCareAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careLocationName = careLocationName;
    this.urgentCareHeaderWithDollars = urgentCareHeaderWithDollars;
    this.locationDistance = locationDistance;
    this.locationPhoneNumber = locationPhoneNumber;
    this.urgentCareAddress = urgentCareAddress;
  }

}
