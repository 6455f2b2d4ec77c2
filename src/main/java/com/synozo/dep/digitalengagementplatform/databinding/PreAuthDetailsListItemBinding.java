/*
 * Abstract holder for one service-request row in a pre-authorization detail list. The row has
 * label and value text pairs for procedure code, quantity granted, status and validity, plus a
 * description and a separator view. The constructor stores each view once. The inflate methods
 * create the row layout and return the concrete binding, with the three-argument form supplying
 * the default binding component.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class PreAuthDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView procedureCodeLabel;

  @NonNull
  public final TextView procedureCodeValue;

  @NonNull
  public final TextView quantityGrantedLabel;

  @NonNull
  public final TextView quantityGrantedValue;

  @NonNull
  public final TextView serviceRequestDescription;

  /**
   * This is a plain View rather than a TextView, so only View methods are available on it.
   */
  @NonNull
  public final View serviceRequestItemSeparator;

  @NonNull
  public final TextView serviceRequestStatusLabel;

  @NonNull
  public final TextView serviceRequestStatusValue;

  @NonNull
  public final TextView serviceRequestValidLabel;

  @NonNull
  public final TextView serviceRequestValidValue;

  /**
   * Parameters come in a different order from the layout's slots, and several share the TextView
   * type, so callers passing views positionally must follow this signature.
   */
  protected PreAuthDetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView procedureCodeLabel, TextView procedureCodeValue, TextView quantityGrantedLabel,
      TextView quantityGrantedValue, TextView serviceRequestDescription,
      View serviceRequestItemSeparator, TextView serviceRequestStatusLabel,
      TextView serviceRequestStatusValue, TextView serviceRequestValidLabel,
      TextView serviceRequestValidValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.procedureCodeLabel = procedureCodeLabel;
    this.procedureCodeValue = procedureCodeValue;
    this.quantityGrantedLabel = quantityGrantedLabel;
    this.quantityGrantedValue = quantityGrantedValue;
    this.serviceRequestDescription = serviceRequestDescription;
    this.serviceRequestItemSeparator = serviceRequestItemSeparator;
    this.serviceRequestStatusLabel = serviceRequestStatusLabel;
    this.serviceRequestStatusValue = serviceRequestStatusValue;
    this.serviceRequestValidLabel = serviceRequestValidLabel;
    this.serviceRequestValidValue = serviceRequestValidValue;
  }

  @NonNull
  public static PreAuthDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, if given, still supplies the layout parameters for the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreAuthDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pre_auth_details_list_item and casts the result to this type.
    return (PreAuthDetailsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pre_auth_details_list_item, root, attachToRoot, component);
  }
}
