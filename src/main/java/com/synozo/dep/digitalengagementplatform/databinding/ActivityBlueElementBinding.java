/*
 * Holds typed references to the blue element layout's views: a continue button, description,
 * external warning and header texts, an image and the root LinearLayout. The root is a public
 * field here, so callers reach it directly as rootLayout, and the concrete subclass keeps no root
 * field of its own. The inflate helpers go through inflateInternal with no parent and return a
 * detached tree.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityBlueElementBinding extends ViewDataBinding {
  public final Button continueButton;

  public final TextView descriptionText;

  public final TextView externalWarningText;

  public final TextView headerMessageText;

  public final ImageView imageView;

  public final LinearLayout rootLayout;

  protected ActivityBlueElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, TextView descriptionText, TextView externalWarningText,
      TextView headerMessageText, ImageView imageView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.externalWarningText = externalWarningText;
    this.headerMessageText = headerMessageText;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  public static ActivityBlueElementBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlueElementBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Each call inflates a fresh view tree and returns a new binding; nothing is reused between
    // calls.
    return (ActivityBlueElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blue_element, null, false, component);
  }
}
