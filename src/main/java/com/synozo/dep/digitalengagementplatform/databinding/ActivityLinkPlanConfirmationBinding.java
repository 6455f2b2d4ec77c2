/*
 * Declares the public view fields and inflate entry points for the activity_link_plan_confirmation
 * layout. inflate passes the default component to inflateWithComponent, which obtains the binding
 * from ViewDataBinding.inflateInternal and casts it to this type. The constructor stores whatever
 * views the subclass hands it, so the subclass's casts decide which view fills which field.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

/**
 * Views of the check-your-email screen: title, body, open-mail button, resend link and the login
 * button, under the RelativeLayout root mainView.
 */
public abstract class ActivityLinkPlanConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button checkEmailButton;
    @NonNull
    public final android.widget.TextView checkYourEmailTitle;
    @NonNull
    public final android.widget.Button continueToLogin;
    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    public final android.widget.TextView resendText;
    @NonNull
    public final android.widget.TextView verifyEmailText;

    /**
     * Parameters are in alphabetical field order; the two Buttons and the three TextViews each
     * share a type, so passing them in the wrong order would still compile but would wire, for
     * example, the resend link to verifyEmailText.
     */
    protected ActivityLinkPlanConfirmationBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button checkEmailButton
        , android.widget.TextView checkYourEmailTitle
        , android.widget.Button continueToLogin
        , android.widget.RelativeLayout mainView
        , android.widget.TextView resendText
        , android.widget.TextView verifyEmailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkEmailButton = checkEmailButton;
        this.checkYourEmailTitle = checkYourEmailTitle;
        this.continueToLogin = continueToLogin;
        this.mainView = mainView;
        this.resendText = resendText;
        this.verifyEmailText = verifyEmailText;
    }

    /**
     * Uses the default binding component, so a caller needs only an inflater.
     */
    @NonNull
    public static ActivityLinkPlanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is deprecated and passed to inflateInternal unchanged; null is
     * accepted.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkPlanConfirmationBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The root is inflated with a null parent and not attached, so the caller must add it.
        return (ActivityLinkPlanConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_plan_confirmation, null, false, bindingComponent);
    }
}
