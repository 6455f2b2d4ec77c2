/*
 * Abstract holder for an error panel with an image, a header message, a body message, a retry
 * control and its root ConstraintLayout, each assigned once in the constructor. The retry control
 * is held as a TextView, so callers handle clicks on a text view rather than on a Button.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoClaimsMatchFilterErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bodyMessage;

  @NonNull
  public final TextView headerMessage;

  protected NoClaimsMatchFilterErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImage, TextView retryButton, ConstraintLayout root,
      TextView bodyMessage, TextView headerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.retryButton = retryButton;
    this.root = root;
    this.bodyMessage = bodyMessage;
    this.headerMessage = headerMessage;
  }
}
