/*
 * Declares the public view fields and inflate entry points for the activity_registration layout.
 * inflate supplies the default component to inflateWithComponent, which gets the binding from
 * ViewDataBinding.inflateInternal and casts it to this type. The constructor stores each view it
 * is handed, and the subclass's casts decide which view fills which field. Two fields use the
 * app's own PasswordRequirementsView and UsernameRequirementsView types, and the spinner is held
 * only as a plain View.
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
 * Views of the registration form: username, password and email fields with their requirement
 * views, the register button and a spinner, under the RelativeLayout root mainView.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    public final com.synozo.dep.digitalengagementplatform.changepassword.PasswordRequirementsView passwordRequirements;
    /**
     * Typed as View, so a caller can only use View methods, such as visibility, without casting.
     */
    @NonNull
    public final android.view.View progressSpinner;
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registrationEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registrationPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registrationUsername;
    @NonNull
    public final com.synozo.dep.digitalengagementplatform.registration.UsernameRequirementsView usernameRequirements;

    /**
     * Parameters are in alphabetical field order, not layout order; the three TextInputEditText
     * fields share a type, so passing email, password and username in the wrong order would
     * compile and silently swap them.
     */
    protected ActivityRegistrationBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout mainView
        , com.synozo.dep.digitalengagementplatform.changepassword.PasswordRequirementsView passwordRequirements
        , android.view.View progressSpinner
        , android.widget.Button registerButton
        , com.google.android.material.textfield.TextInputEditText registrationEmail
        , com.google.android.material.textfield.TextInputEditText registrationPassword
        , com.google.android.material.textfield.TextInputEditText registrationUsername
        , com.synozo.dep.digitalengagementplatform.registration.UsernameRequirementsView usernameRequirements
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainView = mainView;
        this.passwordRequirements = passwordRequirements;
        this.progressSpinner = progressSpinner;
        this.registerButton = registerButton;
        this.registrationEmail = registrationEmail;
        this.registrationPassword = registrationPassword;
        this.registrationUsername = registrationUsername;
        this.usernameRequirements = usernameRequirements;
    }

    /**
     * Uses the default binding component, so a caller needs only an inflater.
     */
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is deprecated and goes to inflateInternal unchanged; null is allowed.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistrationBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The root is inflated with a null parent and not attached, so the caller must add it.
        return (ActivityRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, null, false, bindingComponent);
    }
}
