/*
 * Gives code that fills an emergency care row typed access to the row's five text fields. inflate
 * builds the row's view tree with the default binding component, and a generated subclass looks up
 * the views and passes them to the constructor in order.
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
 * Typed holder for emergency_care_list_item, one row of the urgent and emergency care lists.
 */
public abstract class EmergencyCareListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerWithDollars;

  @NonNull
  public final TextView findCareNowEmergencyCareLocationName;

  @NonNull
  public final TextView findCareNowEmergencyLocationDistance;

  @NonNull
  public final TextView findCareEmergencyAddress;

  @NonNull
  public final TextView findCareNowEmergencyLocationPhoneNumber;

  /**
   * All five parameters are TextView, so passing them in the wrong order still compiles but would,
   * for example, show the address in the distance view. The order must match the subclass's slot
   * order.
   */
  protected EmergencyCareListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerWithDollars, TextView findCareNowEmergencyCareLocationName,
      TextView findCareNowEmergencyLocationDistance, TextView findCareEmergencyAddress,
      TextView findCareNowEmergencyLocationPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWithDollars = headerWithDollars;
    this.findCareNowEmergencyCareLocationName = findCareNowEmergencyCareLocationName;
    this.findCareNowEmergencyLocationDistance = findCareNowEmergencyLocationDistance;
    this.findCareEmergencyAddress = findCareEmergencyAddress;
    this.findCareNowEmergencyLocationPhoneNumber = findCareNowEmergencyLocationPhoneNumber;
  }

  @NonNull
  public static EmergencyCareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent as root with attachToRoot false: the row then takes its layout params
    // from root, while the list stays in charge of adding it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyCareListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic call replaces a cast, and the layout id decides which binding class the library
    // builds.
    return ViewDataBinding.<EmergencyCareListItemBinding>inflateInternal(inflater, R.layout.emergency_care_list_item, root, attachToRoot, bindingComponent);
  }
}
