/*
 * Holds typed references to a username-entry form: a text input, a button, two text views, a
 * relative layout and a plain loading view, each set once by the protected constructor. It
 * declares no inflate factory and names no layout resource, so an instance can come only from a
 * subclass that calls this constructor.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotUsernameBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.view.View loadingView;

    /**
     * titleText and descriptionText share a type, so swapping those arguments compiles but wires
     * the wrong views.
     */
    protected ActivityForgotUsernameBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText usernameInput
        , Button submitButton
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
        , android.widget.RelativeLayout containerLayout
        , android.view.View loadingView
    ) {
        // The caller chooses localFieldCount, which sizes the parent's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.usernameInput = usernameInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.containerLayout = containerLayout;
        this.loadingView = loadingView;
    }

}
