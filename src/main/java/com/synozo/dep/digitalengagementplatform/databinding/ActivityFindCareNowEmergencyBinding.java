/*
 * Declares the emergency find-care-now screen's views as public final fields: one LinearLayout,
 * one RecyclerView and three plain Views. It inflates activity_find_care_now_emergency through
 * inflateInternal with no parent. The constructor stores each argument by position into a field
 * whose name differs from the parameter's, so that mapping decides which view each field holds.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityFindCareNowEmergencyBinding extends ViewDataBinding {

    public final LinearLayout call911HeaderText;

    public final RecyclerView emergencyCareRecyclerView;

    public final View findCareNowError;

    public final View locationErrorView;

    public final View progressSpinner;

    /**
     * By position: the 1st (LinearLayout) goes to call911HeaderText, the 3rd View to
     * findCareNowError, the 4th to locationErrorView and the 5th to progressSpinner. A subclass
     * must pass views in that order, and swapping the three Views would still compile.
     */
    protected ActivityFindCareNowEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                LinearLayout emergencyCareLayout, RecyclerView emergencyCareRecyclerView,
                View emergencyCareTop, View emergencyCareMiddle, View emergencyCareBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.call911HeaderText = emergencyCareLayout;
        this.emergencyCareRecyclerView = emergencyCareRecyclerView;
        this.findCareNowError = emergencyCareTop;
        this.locationErrorView = emergencyCareMiddle;
        this.progressSpinner = emergencyCareBottom;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ActivityFindCareNowEmergencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and attachToParent is false, so the caller attaches the root.
     */
    @Deprecated
    public static ActivityFindCareNowEmergencyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityFindCareNowEmergencyBinding>inflateInternal(inflater, R.layout.activity_find_care_now_emergency,
                null, false, component);
    }
}
