/*
 * Declares the views of the pre-authorisation referral layout: an error view, a root LinearLayout,
 * a TabLayout and a ViewPager. bind passes the default component to inflateWithComponent, which
 * asks ViewDataBinding.bind for the binding of R.layout.fragment_pre_auth_referral on an existing
 * root view and casts it to this type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synozo.android.providerfindernm.R;

public abstract class FragmentPreAuthReferralBinding extends ViewDataBinding {
    @NonNull
    public final View preAuthReferralErrorView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout preAuthTabLayout;
    @NonNull
    public final ViewPager preAuthViewPager;

    /**
     * Receives the views a subclass has already located. _localFieldCount tells the base class how
     * many observable fields that subclass tracks.
     */
    protected FragmentPreAuthReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View preAuthReferralErrorView
        , android.widget.LinearLayout rootLayout
        , com.google.android.material.tabs.TabLayout preAuthTabLayout
        , androidx.viewpager.widget.ViewPager preAuthViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preAuthReferralErrorView = preAuthReferralErrorView;
        this.rootLayout = rootLayout;
        this.preAuthTabLayout = preAuthTabLayout;
        this.preAuthViewPager = preAuthViewPager;
    }

    /**
     * Binds an already inflated root view with the default component.
     */
    @NonNull
    public static FragmentPreAuthReferralBinding bind(@NonNull View root) {
        return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreAuthReferralBinding inflateWithComponent(@NonNull View root,
      @Nullable Object component) {
        // Only the layout id is given, so the kind of binding created depends on the library's
        // mapping for that layout. The result is cast to this abstract type.
        return (FragmentPreAuthReferralBinding)ViewDataBinding.bind(component, root, R.layout.fragment_pre_auth_referral);
    }
}
