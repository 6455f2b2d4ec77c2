/*
 * Gives typed access to the technical help screen's phone number TextView. Callers inflate the
 * layout through either static method, and the layout's generated subclass finds the view and
 * passes it to the constructor.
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
 * Binds activity_technical_help: the technical help phone number.
 */
public abstract class ActivityTechnicalHelpBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same TextView for the binding's
   * whole life.
   */
  public final TextView phoneNumber;

  protected ActivityTechnicalHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static ActivityTechnicalHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicalHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_technical_help, root, attachToRoot);
  }
}
