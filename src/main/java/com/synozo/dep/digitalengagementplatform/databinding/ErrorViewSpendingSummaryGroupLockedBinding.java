/*
 * Exposes the contact-us button of the locked-group error layout as a final field fixed at
 * construction; a generated subclass finds the button and passes it up.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for error_view_spending_summary_group_locked, included by fragment_spending_summary.
 */
public abstract class ErrorViewSpendingSummaryGroupLockedBinding extends ViewDataBinding {
  @NonNull
  public final Button contactUsButton;

  protected ErrorViewSpendingSummaryGroupLockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button contactUsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsButton = contactUsButton;
  }
}
