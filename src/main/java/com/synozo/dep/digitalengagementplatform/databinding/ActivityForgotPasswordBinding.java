/*
 * Declares the typed view fields of the forgot-password screen: a scroll view, a username
 * FormField, a submit button, a button leading to the forgot-username flow, and a progress
 * spinner. A subclass fills them once through the protected constructor. inflate uses the default
 * component and inflates R.layout.activity_forgot_password detached from any parent.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.FormField;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    /**
     * Receives the view with id forgot_password_button_to_forgot_username, so the field name does
     * not match the layout id.
     */
    @NonNull
    public final Button forgotUsernameButton;
    @NonNull
    public final android.widget.ScrollView forgotPasswordScrollView;
    @NonNull
    public final android.widget.Button forgotPasswordSubmitButton;
    @NonNull
    public final FormField forgotPasswordUsername;
    @NonNull
    public final android.view.View progressSpinner;

    /**
     * forgotUsernameButton and forgotPasswordSubmitButton are both Button, so swapping them
     * compiles but reverses which button each field controls.
     */
    protected ActivityForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button forgotUsernameButton
        , android.widget.ScrollView forgotPasswordScrollView
        , android.widget.Button forgotPasswordSubmitButton
        , com.synozo.dep.digitalengagementplatform.components.FormField forgotPasswordUsername
        , android.view.View progressSpinner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.forgotUsernameButton = forgotUsernameButton;
        this.forgotPasswordScrollView = forgotPasswordScrollView;
        this.forgotPasswordSubmitButton = forgotPasswordSubmitButton;
        this.forgotPasswordUsername = forgotPasswordUsername;
        this.progressSpinner = progressSpinner;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The caller must attach the returned root, for example with setContentView.
        return (ActivityForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
    }
}
