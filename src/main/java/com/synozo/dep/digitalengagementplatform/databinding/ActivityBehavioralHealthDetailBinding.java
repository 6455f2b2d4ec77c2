/*
 * Typed holder for the views of the behavioral health detail layout: an error view, bottom
 * navigation, coverage header text and icon, a plan type value and the visitBehavioralHealth text.
 * The static inflate creates R.layout.activity_behavioral_health_detail with no parent and casts
 * the result to this class. The concrete subclass constructor fills each final field once from the
 * mapped views.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;

public abstract class ActivityBehavioralHealthDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can toggle visibility but need a cast for any subclass
   * methods.
   */
  public final View bhErrorView;

  public final BottomNavView bottomNav;

  public final TextView coverageHeaderText;

  public final ImageView coverageIcon;

  public final TextView planTypeValue;

  public final TextView visitBehavioralHealth;

  protected ActivityBehavioralHealthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bhErrorView, BottomNavView bottomNav,
      TextView coverageHeaderText, ImageView coverageIcon, TextView planTypeValue,
      TextView visitBehavioralHealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bhErrorView = bhErrorView;
    this.bottomNav = bottomNav;
    this.coverageHeaderText = coverageHeaderText;
    this.coverageIcon = coverageIcon;
    this.planTypeValue = planTypeValue;
    this.visitBehavioralHealth = visitBehavioralHealth;
  }

  public static ActivityBehavioralHealthDetailBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBehavioralHealthDetailBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    return (ActivityBehavioralHealthDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_behavioral_health_detail, null, false, component);
  }
}
