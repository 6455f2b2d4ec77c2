/*
 * Declares the coverage-summary screen's view references as public final fields, along with static
 * entry points that inflate its layout. The constructor only stores the views it is handed; the
 * concrete subclass supplies them after mapping the inflated tree. Both inflate overloads end in
 * inflateInternal with the activity_coverage_summary layout and a null parent, so the returned
 * root is not attached to any container.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;

public abstract class ActivityCoverageSummaryBinding extends ViewDataBinding {

    public final BottomNavView bottomNavView;

    public final View csaCoverageError;

    public final View csaProgressSpinner;

    public final Group coverageSummaryData;

    public final RecyclerView coverageSummaryCards;

    public final TextView coverageSummaryDisclaimer;

    public final TextView coverageSummaryHeader;

    /**
     * Parameters come in a different order from the field declarations and each is stored by name,
     * so callers must pass views in this signature's order; the three View-typed parameters would
     * still compile if swapped.
     */
    protected ActivityCoverageSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                RecyclerView coverageSummaryCards, Group coverageSummaryData,
                TextView coverageSummaryDisclaimer, TextView coverageSummaryHeader,
                BottomNavView bottomNavView, View csaCoverageError, View csaProgressSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverageSummaryCards = coverageSummaryCards;
        this.coverageSummaryData = coverageSummaryData;
        this.coverageSummaryDisclaimer = coverageSummaryDisclaimer;
        this.coverageSummaryHeader = coverageSummaryHeader;
        this.bottomNavView = bottomNavView;
        this.csaCoverageError = csaCoverageError;
        this.csaProgressSpinner = csaProgressSpinner;
    }

    /**
     * Delegates to the two-argument overload with the default component from DataBindingUtil.
     */
    public static ActivityCoverageSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null parent with attachToParent false leaves the caller to attach the returned
     * root.
     */
    @Deprecated
    public static ActivityCoverageSummaryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCoverageSummaryBinding>inflateInternal(inflater, R.layout.activity_coverage_summary,
                null, false, component);
    }
}
