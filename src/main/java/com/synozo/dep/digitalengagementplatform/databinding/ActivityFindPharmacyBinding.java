/*
 * Declares the typed view fields of the find-pharmacy form: zip code and city inputs with their
 * labels, a state spinner, a search button and a bottom navigation view. A subclass fills these
 * final fields once through the protected constructor. inflate passes the default binding
 * component to inflateWithComponent, which inflates R.layout.activity_find_pharmacy detached from
 * any parent.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityFindPharmacyBinding extends ViewDataBinding {

    @NonNull
    public final com.synozo.dep.digitalengagementplatform.common.BottomNavView bottomNavView;
    @NonNull
    public final android.widget.TextView cityLabel;
    @NonNull
    public final android.widget.EditText findPharmacyZipCode;
    @NonNull
    public final android.widget.EditText pharmacySearchCity;
    @NonNull
    public final android.widget.Button searchPharmaciesButton;
    @NonNull
    public final android.widget.Spinner selectStateSpinner;
    @NonNull
    public final android.widget.TextView zipcodeLabel;

    /**
     * Parameters follow the alphabetical field order. cityLabel and zipcodeLabel are both
     * TextView, and findPharmacyZipCode and pharmacySearchCity are both EditText, so swapped
     * arguments compile but bind the wrong views.
     */
    protected ActivityFindPharmacyBinding(Object bindingComponent, View root, int localFieldCount
        , com.synozo.dep.digitalengagementplatform.common.BottomNavView bottomNavView
        , android.widget.TextView cityLabel
        , android.widget.EditText findPharmacyZipCode
        , android.widget.EditText pharmacySearchCity
        , android.widget.Button searchPharmaciesButton
        , android.widget.Spinner selectStateSpinner
        , android.widget.TextView zipcodeLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavView = bottomNavView;
        this.cityLabel = cityLabel;
        this.findPharmacyZipCode = findPharmacyZipCode;
        this.pharmacySearchCity = pharmacySearchCity;
        this.searchPharmaciesButton = searchPharmaciesButton;
        this.selectStateSpinner = selectStateSpinner;
        this.zipcodeLabel = zipcodeLabel;
    }

    @NonNull
    public static ActivityFindPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPharmacyBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The caller must attach the returned root, because attachToParent is false and no parent
        // is given.
        return (ActivityFindPharmacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_pharmacy, null, false, bindingComponent);
    }
}
