package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds typed references for the spending summary screen. accFragErrorViewGroupLocked is the
 * binding of an included error layout, not a view.
 */
public abstract class FragmentSpendingSummaryBinding extends ViewDataBinding {

    public final TabLayout spendingSummaryTabLayout;
    public final ViewPager spendingSummaryViewPager;
    public final ErrorViewSpendingSummaryGroupLockedBinding accFragErrorViewGroupLocked;
    public final View spendingSummaryDivider1;
    public final TextView spendingSummaryHeaderText;
    public final View spendingSummaryDivider2;
    public final View spendingSummaryDivider3;
    public final View spendingSummaryDivider4;
    public final LinearLayout spendingSummaryContainer;
    /**
     * Parameter order must match the subclass call. The four divider parameters all share the type
     * View, so swapping two of them compiles without error.
     */
    protected FragmentSpendingSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout spendingSummaryTabLayout, ViewPager spendingSummaryViewPager, ErrorViewSpendingSummaryGroupLockedBinding accFragErrorViewGroupLocked
        , View spendingSummaryDivider1, TextView spendingSummaryHeaderText, View spendingSummaryDivider2
        , View spendingSummaryDivider3, View spendingSummaryDivider4, LinearLayout spendingSummaryContainer
) {
        super(bindingComponent, root, localFieldCount);
        this.spendingSummaryTabLayout = spendingSummaryTabLayout;
        this.spendingSummaryViewPager = spendingSummaryViewPager;
        this.accFragErrorViewGroupLocked = accFragErrorViewGroupLocked;
        this.spendingSummaryDivider1 = spendingSummaryDivider1;
        this.spendingSummaryHeaderText = spendingSummaryHeaderText;
        this.spendingSummaryDivider2 = spendingSummaryDivider2;
        this.spendingSummaryDivider3 = spendingSummaryDivider3;
        this.spendingSummaryDivider4 = spendingSummaryDivider4;
        this.spendingSummaryContainer = spendingSummaryContainer;
    }
}
