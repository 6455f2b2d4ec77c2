/*
 * Declares the typed view fields of the urgent-care screen: three plain views and a RecyclerView.
 * A subclass fills them once through the protected constructor. inflate uses the default binding
 * component and inflates R.layout.activity_find_care_now_urgent without attaching it to a parent.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityFindCareNowUrgentBinding extends ViewDataBinding {

    @NonNull
    public final View findCareErrorView;
    @NonNull
    public final View locationErrorView;
    @NonNull
    public final View progressSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView urgentCareRecyclerView;

    /**
     * findCareErrorView, locationErrorView and progressSpinner share the type View, so passing
     * them in the wrong order compiles but swaps the views.
     */
    protected ActivityFindCareNowUrgentBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View findCareErrorView
        , android.view.View locationErrorView
        , android.view.View progressSpinner
        , androidx.recyclerview.widget.RecyclerView urgentCareRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.findCareErrorView = findCareErrorView;
        this.locationErrorView = locationErrorView;
        this.progressSpinner = progressSpinner;
        this.urgentCareRecyclerView = urgentCareRecyclerView;
    }

    @NonNull
    public static ActivityFindCareNowUrgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindCareNowUrgentBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The root comes back detached, so the caller must attach it.
        return (ActivityFindCareNowUrgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_care_now_urgent, null, false, bindingComponent);
    }
}
