/*
 * Gives typed access to the address screen's views: two address lines, plus data, error and
 * spinner views typed as plain View. The static bind wraps an already inflated view instead of
 * inflating one, using the default binding component.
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

/**
 * Binds fragment_address: the member address (two lines), with its spinner and error view.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
  public final TextView addressLine1;

  public final TextView addressLine2;

  public final View dataView;

  public final View errorView;

  public final View progressSpinner;

  /**
   * The address lines are both TextView and the last three parameters are all View, so a swapped
   * argument still compiles; the order must match the subclass's slot order.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressLine1, TextView addressLine2, View dataView, View errorView, View progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.dataView = dataView;
    this.errorView = errorView;
    this.progressSpinner = progressSpinner;
  }

  /**
   * The view must be the root of an inflated fragment_address.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View view) {
    return (FragmentAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_address);
  }
}
