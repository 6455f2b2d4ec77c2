/*
 * Gives the fingerprint activation prompt typed access to its two buttons, image, password field
 * and spinner. Callers inflate the layout through either static method, and the layout's generated
 * subclass supplies the views to the constructor.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.synozo.android.providerfindernm.R;

/**
 * Binds fingerprint_signon_activator_view: the password prompt shown before biometrics are enabled.
 */
public abstract class FingerprintSignonActivatorViewBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button enableButton;

  public final ImageView enableImage;

  public final EditText passwordField;

  /**
   * Plain View, so only View methods such as setVisibility are available without a cast.
   */
  public final View progressSpinner;

  /**
   * Both buttons share the Button type, so swapping cancelButton and enableButton compiles but
   * makes each field point at the other's view.
   */
  protected FingerprintSignonActivatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button enableButton, ImageView enableImage, EditText passwordField, View progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.enableButton = enableButton;
    this.enableImage = enableImage;
    this.passwordField = passwordField;
    this.progressSpinner = progressSpinner;
  }

  @NonNull
  public static FingerprintSignonActivatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false give a parentless root view, which the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintSignonActivatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fingerprint_signon_activator_view, root, attachToRoot);
  }
}
