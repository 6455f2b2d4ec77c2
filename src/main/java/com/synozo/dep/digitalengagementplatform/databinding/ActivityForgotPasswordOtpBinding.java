/*
 * Declares the typed view fields of a one-time-code screen: six single EditTexts, a submit button,
 * a resend button, a scroll view and a progress spinner. A subclass fills them once through the
 * protected constructor. inflate uses the default binding component and inflates
 * R.layout.activity_forgot_password_otp without attaching it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityForgotPasswordOtpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ScrollView forgotPasswordScrollView;
    @NonNull
    public final android.widget.Button forgotPasswordSubmitButton;
    /**
     * The six code inputs are separate fields, so code that reads the whole code must visit
     * otpEditText1 through otpEditText6 in order.
     */
    @NonNull
    public final android.widget.EditText otpEditText1;
    @NonNull
    public final android.widget.EditText otpEditText2;
    @NonNull
    public final android.widget.EditText otpEditText3;
    @NonNull
    public final android.widget.EditText otpEditText4;
    @NonNull
    public final android.widget.EditText otpEditText5;
    @NonNull
    public final android.widget.EditText otpEditText6;
    @NonNull
    public final android.view.View progressSpinner;
    @NonNull
    public final android.widget.Button resendCode;

    /**
     * The six EditText parameters, and the two Buttons, share types. Any reordering compiles but
     * maps the code digits or buttons to the wrong fields.
     */
    protected ActivityForgotPasswordOtpBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ScrollView forgotPasswordScrollView
        , android.widget.Button forgotPasswordSubmitButton
        , android.widget.EditText otpEditText1
        , android.widget.EditText otpEditText2
        , android.widget.EditText otpEditText3
        , android.widget.EditText otpEditText4
        , android.widget.EditText otpEditText5
        , android.widget.EditText otpEditText6
        , android.view.View progressSpinner
        , android.widget.Button resendCode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.forgotPasswordScrollView = forgotPasswordScrollView;
        this.forgotPasswordSubmitButton = forgotPasswordSubmitButton;
        this.otpEditText1 = otpEditText1;
        this.otpEditText2 = otpEditText2;
        this.otpEditText3 = otpEditText3;
        this.otpEditText4 = otpEditText4;
        this.otpEditText5 = otpEditText5;
        this.otpEditText6 = otpEditText6;
        this.progressSpinner = progressSpinner;
        this.resendCode = resendCode;
    }

    @NonNull
    public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordOtpBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The root is returned detached; the caller attaches it.
        return (ActivityForgotPasswordOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password_otp, null, false, bindingComponent);
    }
}
