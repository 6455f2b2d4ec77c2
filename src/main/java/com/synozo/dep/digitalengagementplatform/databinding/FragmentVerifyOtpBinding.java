/*
 * Abstract holder for the one-time-code verification screen: a verify button, informational and
 * resend text views, the code entry component and the root ConstraintLayout, each set once in the
 * constructor. The class is abstract and has no inflate or bind helpers, so instances come from a
 * concrete subclass.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.synozo.dep.digitalengagementplatform.components.EnterCodeComponent;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyAccount;

  @NonNull
  public final TextView informationSafeHeader;

  @NonNull
  public final TextView informationSafeMessage;

  @NonNull
  public final EnterCodeComponent otpCode;

  @NonNull
  public final TextView resendLink;

  @NonNull
  public final TextView resendMessage;

  @NonNull
  public final ConstraintLayout root;

  protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button verifyAccountButton, TextView informationSafeHeader, TextView informationSafeMessage,
      EnterCodeComponent otpCode, TextView resendLink, TextView resendMessage,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter named verifyAccountButton is stored as btnVerifyAccount; callers pass the
    // button in that first position.
    this.btnVerifyAccount = verifyAccountButton;
    this.informationSafeHeader = informationSafeHeader;
    this.informationSafeMessage = informationSafeMessage;
    this.otpCode = otpCode;
    this.resendLink = resendLink;
    this.resendMessage = resendMessage;
    this.root = root;
  }
}
