/*
 * Declares typed handles for the spending account screen: a tab strip with its pager, a data
 * container, an error view, a spinner and the containing FrameLayout. The constructor stores each
 * argument in the field at the same position after ViewDataBinding records the root and
 * localFieldCount.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public abstract class FragmentSpendingAccountBinding extends ViewDataBinding {

    public final TabLayout activitySpendingTabLayout;
    public final ViewPager activitySpendingViewPager;
    public final LinearLayout spendingAccountData;
    public final DepErrorView spendingAccountErrorView;
    public final View spendingAccountSpinner;
    public final FrameLayout spendingAccountContainer;
    /**
     * Arguments are matched by position; the implementation passes the root FrameLayout last, as
     * spendingAccountContainer.
     */
    protected FragmentSpendingAccountBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout activitySpendingTabLayout, ViewPager activitySpendingViewPager, LinearLayout spendingAccountData
        , DepErrorView spendingAccountErrorView, View spendingAccountSpinner, FrameLayout spendingAccountContainer
) {
        super(bindingComponent, root, localFieldCount);
        this.activitySpendingTabLayout = activitySpendingTabLayout;
        this.activitySpendingViewPager = activitySpendingViewPager;
        this.spendingAccountData = spendingAccountData;
        this.spendingAccountErrorView = spendingAccountErrorView;
        this.spendingAccountSpinner = spendingAccountSpinner;
        this.spendingAccountContainer = spendingAccountContainer;
    }
}
