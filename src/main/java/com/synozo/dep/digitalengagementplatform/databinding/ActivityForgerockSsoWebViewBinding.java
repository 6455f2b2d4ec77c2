/*
 * Declares the typed view fields of a single-sign-on WebView screen: an error view, a progress
 * spinner and the WebView. A subclass fills them once through the protected constructor. inflate
 * uses the default component and inflates R.layout.activity_forgerock_sso_web_view without a
 * parent.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityForgerockSsoWebViewBinding extends ViewDataBinding {

    @NonNull
    public final View defaultErrorView;
    @NonNull
    public final View progressSpinner;
    @NonNull
    public final WebView ssoWebview;

    /**
     * defaultErrorView and progressSpinner are both View, so their order must be kept even though
     * the compiler would accept a swap.
     */
    protected ActivityForgerockSsoWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , View defaultErrorView
        , View progressSpinner
        , WebView ssoWebview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.defaultErrorView = defaultErrorView;
        this.progressSpinner = progressSpinner;
        this.ssoWebview = ssoWebview;
    }

    @NonNull
    public static ActivityForgerockSsoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgerockSsoWebViewBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The returned root is detached and must be attached by the caller.
        return (ActivityForgerockSsoWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgerock_sso_web_view, null, false, bindingComponent);
    }
}
