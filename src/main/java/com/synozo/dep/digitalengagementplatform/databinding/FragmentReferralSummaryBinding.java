/*
 * Declares the two views of the referral summary layout, an empty-state view and a RecyclerView.
 * bind attaches an existing root view to R.layout.fragment_referral_summary through the default
 * component, and inflateWithComponent casts the library's result to this type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public abstract class FragmentReferralSummaryBinding extends ViewDataBinding {
    @NonNull
    public final View referralSummaryEmptyView;
    @NonNull
    public final RecyclerView referralSummaryRecyclerView;

    /**
     * Stores the views a subclass located, in parameter order: empty view first, then the list.
     */
    protected FragmentReferralSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View referralSummaryEmptyView
        , androidx.recyclerview.widget.RecyclerView referralSummaryRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.referralSummaryEmptyView = referralSummaryEmptyView;
        this.referralSummaryRecyclerView = referralSummaryRecyclerView;
    }

    @NonNull
    public static FragmentReferralSummaryBinding bind(@NonNull View root) {
        return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferralSummaryBinding inflateWithComponent(@NonNull View root,
      @Nullable Object component) {
        return (FragmentReferralSummaryBinding)ViewDataBinding.bind(component, root, R.layout.fragment_referral_summary);
    }
}
