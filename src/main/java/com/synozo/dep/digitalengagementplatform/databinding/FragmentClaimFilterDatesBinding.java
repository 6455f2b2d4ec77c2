/*
 * Gives the claim date filter typed access to its radio group and each of its options. bind wraps
 * an existing view tree with the default binding component, and a generated subclass passes the
 * views to the constructor.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

/**
 * The radio group of the claim date-range filter and its eight options.
 */
public abstract class FragmentClaimFilterDatesBinding extends ViewDataBinding {
  public final RadioButton allDates;

  public final RadioButton currentYear;

  public final RadioButton customDateRange;

  public final RadioGroup dateRangeRadioGroup;

  public final RadioButton lastSevenDays;

  public final RadioButton lastSixMonths;

  public final RadioButton lastSixtyDays;

  public final RadioButton lastThirtyDays;

  public final RadioButton previousYear;

  /**
   * Parameters run in alphabetical order, with the RadioGroup fourth. The eight RadioButtons share
   * a type, so swapping two, such as lastSevenDays and lastSixtyDays, compiles but points each
   * field at the other option.
   */
  protected FragmentClaimFilterDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton allDates, RadioButton currentYear,
      RadioButton customDateRange, RadioGroup dateRangeRadioGroup, RadioButton lastSevenDays,
      RadioButton lastSixMonths, RadioButton lastSixtyDays, RadioButton lastThirtyDays,
      RadioButton previousYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDates = allDates;
    this.currentYear = currentYear;
    this.customDateRange = customDateRange;
    this.dateRangeRadioGroup = dateRangeRadioGroup;
    this.lastSevenDays = lastSevenDays;
    this.lastSixMonths = lastSixMonths;
    this.lastSixtyDays = lastSixtyDays;
    this.lastThirtyDays = lastThirtyDays;
    this.previousYear = previousYear;
  }

  public static FragmentClaimFilterDatesBinding bind(View root) {
    // getDefaultComponent is null unless a default was set; the two-argument overload passes it
    // through unchanged.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimFilterDatesBinding bind(View root, Object bindingComponent) {
    // Binds rather than inflates, so root must already be the root of an inflated
    // fragment_claim_filter_dates view.
    return (FragmentClaimFilterDatesBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_claim_filter_dates);
  }
}
