/*
 * Holds typed references to the customer service messages screen. These are a collapsing app bar
 * with a toolbar and a search view, a tab layout with a ViewPager2, and progress and error views.
 * The protected constructor stores each argument in its matching final field, and no variables are
 * bound.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.synozo.dep.digitalengagementplatform.components.searchview.MessageSearchView;

public abstract class FragmentCustomerServiceMessagesBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * errorView and progressSpinner are typed as plain View, so callers can toggle their
     * visibility but cannot use subtype methods without a cast.
     */
    public final View errorView;
    public final TabLayout messagesTabLayout;
    public final ViewPager2 messagesViewPager;
    public final View progressSpinner;
    public final MessageSearchView searchView;
    public final Toolbar toolbar;
    public final FrameLayout toolbarContainer;

    /**
     * Parameters are positional, so callers must supply the views in exactly this order.
     */
    protected FragmentCustomerServiceMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, View errorView,
            TabLayout messagesTabLayout, ViewPager2 messagesViewPager, View progressSpinner,
            MessageSearchView searchView, Toolbar toolbar, FrameLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.errorView = errorView;
        this.messagesTabLayout = messagesTabLayout;
        this.messagesViewPager = messagesViewPager;
        this.progressSpinner = progressSpinner;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }
}
