/*
 * Declares the typed binding for the claim filter screen. It holds five included title bindings
 * and three section headers, plus four lists for selected members, selected providers, claim types
 * and claim statuses. It also holds the selected date-range row with its text and remove button, a
 * divider and the apply button. The constructor stores each argument once in a final field. The
 * static bind methods attach an existing root view to the fragment_claim_summary_filter layout,
 * using the default component when none is given.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public abstract class FragmentClaimSummaryFilterBinding extends ViewDataBinding {
  public final Button applyFilterButton;

  /**
   * One of five bindings of the same included title layout; the concrete binding sets each one's
   * title from a string resource.
   */
  public final ClaimFilterTitleBinding dateRangeTitle;

  public final ClaimFilterTitleBinding memberTitle;

  public final ClaimFilterTitleBinding providerTitle;

  public final TextView dateRangeHeader;

  public final TextView memberHeader;

  public final TextView providerHeader;

  /**
   * Filled from the selectedMembersList parameter; likewise claimFilterSelectedProviders comes
   * from selectedProvidersList.
   */
  public final RecyclerView claimFilterSelectedMembers;

  public final RecyclerView claimFilterSelectedProviders;

  public final ClaimFilterTitleBinding claimStatusTitle;

  public final ClaimFilterTitleBinding claimTypeTitle;

  /**
   * Receives the claimStatusList argument, just as claimTypeRecyclerView receives claimTypeList.
   */
  public final RecyclerView claimStatusRecyclerView;

  public final RecyclerView claimTypeRecyclerView;

  public final TextView dateRangeFilterText;

  public final ImageButton removeDateRangeButton;

  public final View selectDatesDivider;

  public final LinearLayout selectedDateRange;

  /**
   * Arguments are positional and must match the order in which the concrete binding casts its
   * slots.
   */
  protected FragmentClaimSummaryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyFilterButton, ClaimFilterTitleBinding dateRangeTitle,
      ClaimFilterTitleBinding memberTitle, ClaimFilterTitleBinding providerTitle,
      TextView dateRangeHeader, TextView memberHeader, TextView providerHeader,
      RecyclerView selectedMembersList, RecyclerView selectedProvidersList,
      ClaimFilterTitleBinding claimStatusTitle, ClaimFilterTitleBinding claimTypeTitle,
      RecyclerView claimStatusList, RecyclerView claimTypeList, TextView dateRangeFilterText,
      ImageButton removeDateRangeButton, View selectDatesDivider, LinearLayout selectedDateRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilterButton = applyFilterButton;
    this.dateRangeTitle = dateRangeTitle;
    this.memberTitle = memberTitle;
    this.providerTitle = providerTitle;
    this.dateRangeHeader = dateRangeHeader;
    this.memberHeader = memberHeader;
    this.providerHeader = providerHeader;
    this.claimFilterSelectedMembers = selectedMembersList;
    this.claimFilterSelectedProviders = selectedProvidersList;
    this.claimStatusTitle = claimStatusTitle;
    this.claimTypeTitle = claimTypeTitle;
    this.claimStatusRecyclerView = claimStatusList;
    this.claimTypeRecyclerView = claimTypeList;
    this.dateRangeFilterText = dateRangeFilterText;
    this.removeDateRangeButton = removeDateRangeButton;
    this.selectDatesDivider = selectDatesDivider;
    this.selectedDateRange = selectedDateRange;
  }

  public static FragmentClaimSummaryFilterBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimSummaryFilterBinding bind(View root,
      Object bindingComponent) {
    // The layout id ties the root view to this binding type, and the result is cast to it.
    return (FragmentClaimSummaryFilterBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_claim_summary_filter);
  }
}
