/*
 * Exposes the terms-of-use screen's views as typed final fields and inflates its layout. The only
 * entry point shown goes through inflateWithComponent with the default binding component, and a
 * generated subclass maps the views into the constructor.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

/**
 * Views of the terms-of-use screen: the text and its accept button inside a LinearLayout, an
 * error view and a spinner, all under the FrameLayout root.
 */
public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {

    @NonNull
    public final Button activityTermsOfUseAcceptButton;
    @NonNull
    public final TextView activityTermsOfUseText;
    @NonNull
    public final LinearLayout activityTermsOfUseView;
    @NonNull
    public final DepErrorView errorView;
    @NonNull
    public final FrameLayout termsOfUseContainer;
    /**
     * Typed as plain View, so callers get only View methods such as setVisibility without a cast.
     */
    @NonNull
    public final View touProgressSpinner;

    /**
     * Parameters are positional, so a subclass must pass the six views in this order; a Button
     * passed in the TextView slot would still compile, since Button extends TextView.
     */
    protected ActivityTermsOfUseBinding(Object bindingComponent, View root, int localFieldCount
        , Button activityTermsOfUseAcceptButton
        , TextView activityTermsOfUseText
        , LinearLayout activityTermsOfUseView
        , DepErrorView errorView
        , FrameLayout termsOfUseContainer
        , View touProgressSpinner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityTermsOfUseAcceptButton = activityTermsOfUseAcceptButton;
        this.activityTermsOfUseText = activityTermsOfUseText;
        this.activityTermsOfUseView = activityTermsOfUseView;
        this.errorView = errorView;
        this.termsOfUseContainer = termsOfUseContainer;
        this.touProgressSpinner = touProgressSpinner;
    }

    @NonNull
    public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns null unless a default was set, and inflateWithComponent
        // accepts null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTermsOfUseBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the binding's root is detached
        // and the caller attaches it; the cast relies on the layout resource producing this
        // binding type.
        return (ActivityTermsOfUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_of_use, null, false, bindingComponent);
    }
}
