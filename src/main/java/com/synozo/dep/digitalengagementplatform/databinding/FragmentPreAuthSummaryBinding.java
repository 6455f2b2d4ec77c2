/*
 * Declares the two views of the pre-authorisation summary layout, an empty-state view and a
 * RecyclerView. bind attaches an existing root view to R.layout.fragment_pre_auth_summary through
 * the default component, and inflateWithComponent casts the library's result to this type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public abstract class FragmentPreAuthSummaryBinding extends ViewDataBinding {
    @NonNull
    public final View preAuthSummaryEmptyView;
    @NonNull
    public final RecyclerView preAuthSummaryRecyclerView;

    /**
     * A subclass passes the views it located, plus its count of observable fields for the base
     * class.
     */
    protected FragmentPreAuthSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View preAuthSummaryEmptyView
        , androidx.recyclerview.widget.RecyclerView preAuthSummaryRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preAuthSummaryEmptyView = preAuthSummaryEmptyView;
        this.preAuthSummaryRecyclerView = preAuthSummaryRecyclerView;
    }

    @NonNull
    public static FragmentPreAuthSummaryBinding bind(@NonNull View root) {
        return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreAuthSummaryBinding inflateWithComponent(@NonNull View root,
      @Nullable Object component) {
        return (FragmentPreAuthSummaryBinding)ViewDataBinding.bind(component, root, R.layout.fragment_pre_auth_summary);
    }
}
