/*
 * Exposes the two status images and the container of the username requirements layout, and
 * inflates that layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.username_requirements, and the three-argument form
 * supplies DataBindingUtil's default component. The result is cast to this type, so the layout
 * must map to a subclass of it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

@SuppressWarnings("unchecked")
public abstract class UsernameRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lengthImage;

  @NonNull
  public final LinearLayout requirementsLayout;

  @NonNull
  public final ImageView specialCharactersImage;

  /**
   * A subclass passes views already found in the inflated tree, and each field is marked NonNull.
   */
  protected UsernameRequirementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lengthImage, LinearLayout requirementsLayout, ImageView specialCharactersImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lengthImage = lengthImage;
    this.requirementsLayout = requirementsLayout;
    this.specialCharactersImage = specialCharactersImage;
  }

  @NonNull
  public static UsernameRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsernameRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UsernameRequirementsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.username_requirements, root, attachToRoot, component);
  }

}
