/*
 * Declares the typed view fields of the find-care-now permission settings screen and the static
 * factories that inflate its layout. A subclass fills the eight final fields once, through the
 * protected constructor, in argument order. inflate delegates to inflateWithComponent with the
 * default binding component, which inflates R.layout.activity_find_care_now_permission_settings
 * with no parent and casts the result to this type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityFindCareNowPermissionSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView askForPermissions;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout askForPermissionsLayout;
    @NonNull
    public final com.synozo.dep.digitalengagementplatform.common.BottomNavView bottomNavView;
    @NonNull
    public final android.view.View errorView;
    @NonNull
    public final android.widget.TextView findCareNowSettingsDescription;
    @NonNull
    public final android.widget.Button goToSettingsButton;
    @NonNull
    public final android.view.View progressSpinner;
    @NonNull
    public final android.widget.TextView textView7;

    /**
     * Arguments follow the field declaration order, not layout order. errorView and
     * progressSpinner are both plain View, and findCareNowSettingsDescription and textView7 are
     * both TextView, so swapping either pair still compiles but wires the wrong views.
     */
    protected ActivityFindCareNowPermissionSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView askForPermissions
        , androidx.constraintlayout.widget.ConstraintLayout askForPermissionsLayout
        , com.synozo.dep.digitalengagementplatform.common.BottomNavView bottomNavView
        , android.view.View errorView
        , android.widget.TextView findCareNowSettingsDescription
        , android.widget.Button goToSettingsButton
        , android.view.View progressSpinner
        , android.widget.TextView textView7
    ) {
        // localFieldCount sizes the parent's table of observed fields; the subclass in this
        // package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.askForPermissions = askForPermissions;
        this.askForPermissionsLayout = askForPermissionsLayout;
        this.bottomNavView = bottomNavView;
        this.errorView = errorView;
        this.findCareNowSettingsDescription = findCareNowSettingsDescription;
        this.goToSettingsButton = goToSettingsButton;
        this.progressSpinner = progressSpinner;
        this.textView7 = textView7;
    }

    @NonNull
    public static ActivityFindCareNowPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindCareNowPermissionSettingsBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the returned root is detached, so the
        // caller must attach it, for example with setContentView.
        return (ActivityFindCareNowPermissionSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_care_now_permission_settings, null, false, bindingComponent);
    }
}
