/*
 * Stores nine handles for the spending summary screen, received from a subclass constructor after
 * ViewDataBinding records the root and localFieldCount. Besides the included error binding, these
 * are a tab layout with its pager, a summary link text, four plain View handles for request, error
 * and progress states, and the containing LinearLayout.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds typed references for the spending summary screen. errorSpendingSummaryLockedView is the
 * binding of an included error layout, not a view.
 */
public abstract class FragmentSpendingSummaryBinding extends ViewDataBinding {

    public final TabLayout activitySpendingTabLayout;
    public final ViewPager activitySpendingViewPager;
    public final ErrorViewSpendingSummaryGroupLockedBinding errorSpendingSummaryLockedView;
    public final View errorViewSpendingEmptyRequest;
    public final TextView spendingAccountsSummaryLink;
    public final View spendingSummaryBadRequestView;
    public final View spendingSummaryDefaultErrorView;
    public final View spendingSummaryProgressSpinner;
    public final LinearLayout spendingSummaryContainer;
    /**
     * Fields are filled by argument position, not by parameter name. The parameter named
     * spendingSummaryDivider1 becomes errorViewSpendingEmptyRequest, and the parameters named
     * divider 2–4 become the bad-request, default-error and progress-spinner handles.
     */
    protected FragmentSpendingSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout spendingSummaryTabLayout, ViewPager spendingSummaryViewPager, ErrorViewSpendingSummaryGroupLockedBinding accFragErrorViewGroupLocked
        , View spendingSummaryDivider1, TextView spendingSummaryHeaderText, View spendingSummaryDivider2
        , View spendingSummaryDivider3, View spendingSummaryDivider4, LinearLayout spendingSummaryContainer
) {
        super(bindingComponent, root, localFieldCount);
        this.activitySpendingTabLayout = spendingSummaryTabLayout;
        this.activitySpendingViewPager = spendingSummaryViewPager;
        this.errorSpendingSummaryLockedView = accFragErrorViewGroupLocked;
        this.errorViewSpendingEmptyRequest = spendingSummaryDivider1;
        // The link field takes the argument passed in the header-text position.
        this.spendingAccountsSummaryLink = spendingSummaryHeaderText;
        this.spendingSummaryBadRequestView = spendingSummaryDivider2;
        this.spendingSummaryDefaultErrorView = spendingSummaryDivider3;
        this.spendingSummaryProgressSpinner = spendingSummaryDivider4;
        this.spendingSummaryContainer = spendingSummaryContainer;
    }
}
