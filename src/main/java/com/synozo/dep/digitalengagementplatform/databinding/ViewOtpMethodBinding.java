/*
 * Holds the check image, the constraint barrier, and the title and content texts of one OTP method
 * row as final fields. The protected constructor takes them in declared order after passing the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ViewOtpMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final Barrier otpBarrier;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  protected ViewOtpMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkedImage, Barrier otpBarrier, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedImage = checkedImage;
    this.otpBarrier = otpBarrier;
    this.contentText = contentText;
    this.titleText = titleText;
  }

}
