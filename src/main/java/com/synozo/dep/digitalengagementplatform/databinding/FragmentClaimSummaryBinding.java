/*
 * Declares the typed binding for the claim summary layout: the claim list, filter count,
 * clear-filters button, error and empty views, spinner and root, plus the binding of an included
 * no-matches error layout. Each field is final and set once by the constructor. Unlike the other
 * binding classes, this one declares no static bind helper.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public abstract class FragmentClaimSummaryBinding extends ViewDataBinding {
  public final TextView claimFilterCount;

  public final RecyclerView claimListView;

  public final DepErrorView claimSummariesErrorView;

  public final ImageButton clearFiltersButton;

  /**
   * Held as a binding rather than a view, so callers reach the included layout's views through its
   * own fields.
   */
  public final NoClaimsMatchFilterErrorViewBinding noClaimsMatchFilterErrorView;

  public final View emptyView;

  public final View progressSpinner;

  /**
   * Filled from slot 0, the root of the mapped view tree.
   */
  public final ConstraintLayout rootLayout;

  protected FragmentClaimSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimFilterCount, RecyclerView claimListView, DepErrorView claimSummariesErrorView,
      ImageButton clearFiltersButton, NoClaimsMatchFilterErrorViewBinding noClaimsMatchFilterErrorView,
      View emptyView, View progressSpinner, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimFilterCount = claimFilterCount;
    this.claimListView = claimListView;
    this.claimSummariesErrorView = claimSummariesErrorView;
    this.clearFiltersButton = clearFiltersButton;
    this.noClaimsMatchFilterErrorView = noClaimsMatchFilterErrorView;
    this.emptyView = emptyView;
    this.progressSpinner = progressSpinner;
    this.rootLayout = rootLayout;
  }
}
