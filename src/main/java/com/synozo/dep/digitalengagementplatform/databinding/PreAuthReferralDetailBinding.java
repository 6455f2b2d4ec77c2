/*
 * Abstract holder for a referral or pre-authorization detail screen. It holds a scrollable data
 * area, an error view, a progress view, many label and value text views, two dividers, a card, and
 * a RecyclerView for service requests. The constructor stores all 28 views once. Unlike the
 * inflate-based holders, this class offers only bind methods, which attach a binding to a view
 * already inflated from pre_auth_referral_detail; the one-argument form supplies the default
 * binding component.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreAuthReferralDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dataView;

  /**
   * errorView, preauthProgressSpinner and the two dividers are plain Views, so only View methods
   * are available on them.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final TextView titleText;

  /**
   * memberValue and memberValueText are two separate fields, each holding its own text view.
   */
  @NonNull
  public final TextView memberValue;

  @NonNull
  public final TextView referralNumberText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView statusLabelText;

  @NonNull
  public final TextView statusValueText;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final TextView dateValueText;

  @NonNull
  public final TextView providerLabelText;

  @NonNull
  public final TextView providerValueText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView memberLabelText;

  @NonNull
  public final TextView memberValueText;

  @NonNull
  public final View preauthProgressSpinner;

  @NonNull
  public final TextView providerNpiValue;

  @NonNull
  public final TextView referredByLabel;

  @NonNull
  public final TextView referredByValue;

  @NonNull
  public final TextView requestIdValue;

  @NonNull
  public final TextView requestingProviderValue;

  @NonNull
  public final TextView serviceRequestsTitle;

  /**
   * Holds the service request rows; this holder does not set an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subIdValue;

  @NonNull
  public final TextView treatmentSettingValue;

  /**
   * All 28 views are taken in field order. A subclass must pass them in exactly this order,
   * because many neighbouring parameters share the TextView type and a swap would still compile.
   */
  protected PreAuthReferralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView dataView, View errorView, TextView titleText, TextView memberValue,
      TextView referralNumberText, ConstraintLayout layout, View firstDivider,
      TextView statusLabelText, TextView statusValueText, TextView dateLabelText,
      TextView dateValueText, TextView providerLabelText, TextView providerValueText,
      View secondDivider, TextView memberLabelText, TextView memberValueText, View preauthProgressSpinner,
      TextView providerNpiValue, TextView referredByLabel, TextView referredByValue,
      TextView requestIdValue, TextView requestingProviderValue, TextView serviceRequestsTitle,
      RecyclerView recyclerView, CardView cardView, TextView footerText,
      TextView subIdValue, TextView treatmentSettingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.errorView = errorView;
    this.titleText = titleText;
    this.memberValue = memberValue;
    this.referralNumberText = referralNumberText;
    this.layout = layout;
    this.firstDivider = firstDivider;
    this.statusLabelText = statusLabelText;
    this.statusValueText = statusValueText;
    this.dateLabelText = dateLabelText;
    this.dateValueText = dateValueText;
    this.providerLabelText = providerLabelText;
    this.providerValueText = providerValueText;
    this.secondDivider = secondDivider;
    this.memberLabelText = memberLabelText;
    this.memberValueText = memberValueText;
    this.preauthProgressSpinner = preauthProgressSpinner;
    this.providerNpiValue = providerNpiValue;
    this.referredByLabel = referredByLabel;
    this.referredByValue = referredByValue;
    this.requestIdValue = requestIdValue;
    this.requestingProviderValue = requestingProviderValue;
    this.serviceRequestsTitle = serviceRequestsTitle;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.footerText = footerText;
    this.subIdValue = subIdValue;
    this.treatmentSettingValue = treatmentSettingValue;
  }

  @NonNull
  public static PreAuthReferralDetailBinding bind(@NonNull View view) {
    // view must be the root of an already inflated pre_auth_referral_detail layout; nothing is
    // inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreAuthReferralDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view using the layout id and casts the result to this type.
    return (PreAuthReferralDetailBinding) ViewDataBinding.bind(component, view,
        com.synozo.android.providerfindernm.R.layout.pre_auth_referral_detail);
  }
}
