/*
 * Holds typed references to the blue points layout: header and balance texts, an unavailable text,
 * a progress bar, a rewards container, a ribbon image, a button container with its continue
 * button, and a ConstraintLayout exposed as rootLayout. inflate uses the default binding component
 * and inflateInternal with no parent, returning a detached view tree cast to this class. Every
 * field is final and is set once by the subclass constructor.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityBluepointsBinding extends ViewDataBinding {
  public final TextView bluePointBalance;

  public final LinearLayout bluePointHeader;

  public final TextView bluePointUnavailable;

  public final Button continueButton;

  public final LinearLayout buttonContainer;

  public final ProgressBar progressBar;

  public final LinearLayout rewardsContainer;

  public final ImageView ribbonView;

  /**
   * Not the inflated top view: the concrete subclass fills this from slot 1 and keeps slot 0, a
   * ScrollView, as the actual root, so getRoot() is the call that returns the outermost view.
   */
  public final ConstraintLayout rootLayout;

  protected ActivityBluepointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bluePointBalance, LinearLayout bluePointHeader, TextView bluePointUnavailable,
      Button continueButton, LinearLayout buttonContainer, ProgressBar progressBar,
      LinearLayout rewardsContainer, ImageView ribbonView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluePointBalance = bluePointBalance;
    this.bluePointHeader = bluePointHeader;
    this.bluePointUnavailable = bluePointUnavailable;
    this.continueButton = continueButton;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
    this.rewardsContainer = rewardsContainer;
    this.ribbonView = ribbonView;
    this.rootLayout = rootLayout;
  }

  public static ActivityBluepointsBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluepointsBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return (ActivityBluepointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bluepoints, null, false, component);
  }
}
