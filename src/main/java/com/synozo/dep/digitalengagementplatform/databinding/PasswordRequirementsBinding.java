/*
 * Abstract holder for a password rules panel with five criterion text views, five image views and
 * the root LinearLayout. The constructor sets each field once. The inflate methods build the
 * password_requirements layout and return the concrete binding, with the three-argument form
 * passing the default binding component to the four-argument one.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class PasswordRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberCriteria;

  @NonNull
  public final TextView repeatingCriteria;

  @NonNull
  public final TextView specialCharCriteria;

  @NonNull
  public final TextView upperAndLowerCriteria;

  @NonNull
  public final TextView lengthCriteria;

  @NonNull
  public final ImageView lengthImage;

  @NonNull
  public final ImageView numberImage;

  @NonNull
  public final ImageView sequentialImage;

  @NonNull
  public final ImageView specialCharImage;

  @NonNull
  public final ImageView upperAndLowerImage;

  @NonNull
  public final LinearLayout root;

  /**
   * Criterion texts come first and images after, which is a different order from the layout's
   * slots. Positional arguments must match this signature exactly, because a swap between views of
   * the same type would still compile.
   */
  protected PasswordRequirementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberCriteria, TextView repeatingCriteria, TextView specialCharCriteria,
      TextView upperAndLowerCriteria, TextView lengthCriteria, ImageView lengthImage,
      ImageView numberImage, ImageView sequentialImage, ImageView specialCharImage,
      ImageView upperAndLowerImage, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberCriteria = numberCriteria;
    this.repeatingCriteria = repeatingCriteria;
    this.specialCharCriteria = specialCharCriteria;
    this.upperAndLowerCriteria = upperAndLowerCriteria;
    this.lengthCriteria = lengthCriteria;
    this.lengthImage = lengthImage;
    this.numberImage = numberImage;
    this.sequentialImage = sequentialImage;
    this.specialCharImage = specialCharImage;
    this.upperAndLowerImage = upperAndLowerImage;
    this.root = root;
  }

  @NonNull
  public static PasswordRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the view is added to root; when it is
    // false, root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates password_requirements and casts the result to this type.
    return (PasswordRequirementsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.password_requirements, root, attachToRoot, component);
  }
}
