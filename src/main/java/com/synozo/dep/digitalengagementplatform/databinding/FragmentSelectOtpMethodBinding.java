/*
 * Declares the views of the select-OTP-method layout and stores each view a subclass passes in a
 * public final field. The views are two OTPMethodView options, an OTPMethodRadioGroup, header,
 * description and footer text, a separator and the send button.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synozo.dep.digitalengagementplatform.components.OTPMethodRadioGroup;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPMethodView;

public abstract class FragmentSelectOtpMethodBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final OTPMethodView firstOtpMethodView;
    @NonNull
    public final OTPMethodView secondOtpMethodView;
    @NonNull
    public final OTPMethodRadioGroup otpMethodRadioGroup;
    @NonNull
    public final TextView footerText;

    /**
     * The button arrives as submitButton and is exposed as btnSendCode. This class is abstract, so
     * a subclass must find the views and pass them in this order.
     */
    protected FragmentSelectOtpMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.view.View separatorView
        , android.widget.TextView headerText
        , android.widget.TextView descriptionText
        , com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPMethodView firstOtpMethodView
        , com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPMethodView secondOtpMethodView
        , com.synozo.dep.digitalengagementplatform.components.OTPMethodRadioGroup otpMethodRadioGroup
        , android.widget.TextView footerText
    ) {
        // _localFieldCount goes to the base class, which uses it to track the subclass's observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = submitButton;
        this.separatorView = separatorView;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.firstOtpMethodView = firstOtpMethodView;
        this.secondOtpMethodView = secondOtpMethodView;
        this.otpMethodRadioGroup = otpMethodRadioGroup;
        this.footerText = footerText;
    }
}
