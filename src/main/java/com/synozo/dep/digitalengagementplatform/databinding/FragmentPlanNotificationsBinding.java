/*
 * Defines the view holder for the plan-notification preferences screen. It has one final field per
 * view and a mutable PlanNotificationPreferencesViewModel reference that subclasses set through
 * setViewmodel. Unlike the inflate-based bindings, it attaches to an existing view through bind.
 * The one-argument bind supplies the default component, and the other binds root against the
 * fragment_plan_notifications layout id and casts the result. getViewmodel only returns
 * mViewmodel, which this class never assigns, so it stays null unless subclass code sets it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModel;

public abstract class FragmentPlanNotificationsBinding extends ViewDataBinding {
    public final CheckBox firstCheckBox;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final CheckBox secondCheckBox;
    public final ScrollView dataView;
    public final View errorView;
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final TextView firstHeaderText;
    public final TextView secondHeaderText;
    public final TextView thirdHeaderText;
    public final FrameLayout frameLayout;
    public final View progressSpinner;
    public final TextView firstBodyText;
    public final TextView secondBodyText;
    public final Button saveButton;
    public final View secondSeparator;
    /**
     * Read by getViewmodel and never assigned in this class.
     */
    protected PlanNotificationPreferencesViewModel mViewmodel;

    /**
     * Arguments reach the fields by position, not by name. For example, scrollView becomes
     * dataView, firstView becomes errorView, firstSeparator becomes progressSpinner and
     * actionButton becomes saveButton.
     */
    protected FragmentPlanNotificationsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox firstCheckBox, TextView firstTextView,
            TextView secondTextView, CheckBox secondCheckBox, ScrollView scrollView,
            View firstView, CheckBox thirdCheckBox, CheckBox fourthCheckBox,
            Guideline startGuideline, Guideline topGuideline, TextView firstHeaderText,
            TextView secondHeaderText, TextView thirdHeaderText, FrameLayout frameLayout,
            View firstSeparator, TextView firstBodyText, TextView secondBodyText,
            Button actionButton, View secondSeparator) {
        // _localFieldCount goes to ViewDataBinding unchanged, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.secondCheckBox = secondCheckBox;
        this.dataView = scrollView;
        this.errorView = firstView;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.firstHeaderText = firstHeaderText;
        this.secondHeaderText = secondHeaderText;
        this.thirdHeaderText = thirdHeaderText;
        this.frameLayout = frameLayout;
        this.progressSpinner = firstSeparator;
        this.firstBodyText = firstBodyText;
        this.secondBodyText = secondBodyText;
        this.saveButton = actionButton;
        this.secondSeparator = secondSeparator;
    }

    public abstract void setViewmodel(PlanNotificationPreferencesViewModel viewmodel);

    public PlanNotificationPreferencesViewModel getViewmodel() {
        return mViewmodel;
    }

    public static FragmentPlanNotificationsBinding bind(View root) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanNotificationsBinding bind(View root,
            Object component) {
        // ViewDataBinding.bind returns a general binding, so the cast narrows it to this layout's
        // type for the caller.
        return (FragmentPlanNotificationsBinding) ViewDataBinding.bind(component, root,
                com.synozo.android.providerfindernm.R.layout.fragment_plan_notifications);
    }
}
