/*
 * Exposes the DepErrorView of an authentication error layout as a typed field. No static inflate
 * helpers are declared, so instances come only through a subclass constructor.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public abstract class ActivityAuthenticationErrorBinding extends ViewDataBinding {
  public final DepErrorView authenticationErrorView;

  protected ActivityAuthenticationErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DepErrorView authenticationErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationErrorView = authenticationErrorView;
  }
}
