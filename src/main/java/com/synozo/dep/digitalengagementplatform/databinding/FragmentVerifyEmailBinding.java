/*
 * Abstract holder for the verify-email screen's two buttons and two text views, exposed as final
 * fields so callers can reach them without lookups. The static inflate methods create the layout's
 * view tree and return the concrete binding; the three-argument form supplies the default binding
 * component to the four-argument form.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button checkEmailButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView verifyEmailBody;

  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkEmailButton, Button doneButton, TextView resendText, TextView verifyEmailBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkEmailButton = checkEmailButton;
    this.doneButton = doneButton;
    this.resendText = resendText;
    this.verifyEmailBody = verifyEmailBody;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root, and
    // root may be null when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_verify_email and casts the result to this type.
    return (FragmentVerifyEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }
}
