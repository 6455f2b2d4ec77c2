/*
 * Declares the find-care screen's eleven views as public final fields. They are a banner with
 * title, description and image, a teal divider, a RecyclerView inside a NestedScrollView, a
 * guideline, a progress view, a DepErrorView and a BottomNavView. The protected constructor copies
 * each argument into its field, and inflate builds activity_find_care through inflateInternal with
 * no parent, so the caller attaches the root.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public abstract class ActivityFindCareBinding extends ViewDataBinding {

    public final ConstraintLayout findCareBanner;

    public final BottomNavView findCareBottomNav;

    public final DepErrorView findCareErrorView;

    public final TextView findCareHeaderDescription;

    public final TextView findCareHeaderTitle;

    public final RecyclerView findCareRecyclerView;

    public final View findCareSpinner;

    public final View findCareTealDivider;

    /**
     * The scrolling container; the subclass passes slot 2 here.
     */
    public final NestedScrollView dataView;

    public final Guideline guideline;

    /**
     * Filled from the view mapped under the imageView3 id in the subclass's table.
     */
    public final ImageView findCareImage;

    /**
     * dataView comes first although it is declared later, because arguments bind by position and
     * this order is what subclasses must follow. Some parameters share a type, so swapping
     * findCareSpinner with findCareTealDivider, or the two header TextViews, would still compile.
     */
    protected ActivityFindCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                NestedScrollView dataView, ConstraintLayout findCareBanner, BottomNavView findCareBottomNav,
                DepErrorView findCareErrorView, TextView findCareHeaderDescription,
                TextView findCareHeaderTitle, RecyclerView findCareRecyclerView, View findCareSpinner,
                View findCareTealDivider, Guideline guideline, ImageView findCareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataView = dataView;
        this.findCareBanner = findCareBanner;
        this.findCareBottomNav = findCareBottomNav;
        this.findCareErrorView = findCareErrorView;
        this.findCareHeaderDescription = findCareHeaderDescription;
        this.findCareHeaderTitle = findCareHeaderTitle;
        this.findCareRecyclerView = findCareRecyclerView;
        this.findCareSpinner = findCareSpinner;
        this.findCareTealDivider = findCareTealDivider;
        this.guideline = guideline;
        this.findCareImage = findCareImage;
    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static ActivityFindCareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and attachToParent is false, so the returned root is detached.
     */
    @Deprecated
    public static ActivityFindCareBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityFindCareBinding>inflateInternal(inflater, R.layout.activity_find_care,
                null, false, component);
    }
}
