/*
 * Holds the embedded-webview screen's WebView, error view and progress view as public final
 * fields, and inflates the activity_embedded_webview layout without a parent. The constructor
 * stores exactly the views a subclass passes in, and both inflate overloads route through
 * inflateInternal.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityEmbeddedWebviewBinding extends ViewDataBinding {

    public final View errorView;

    public final WebView embeddedWebview;

    public final View progressSpinner;

    /**
     * The argument order (webview, error, progress) differs from the field order, and the last two
     * are both plain View, so a swap by the caller would compile and mix them up.
     */
    protected ActivityEmbeddedWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                WebView embeddedWebview, View errorView, View progressSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.embeddedWebview = embeddedWebview;
        this.errorView = errorView;
        this.progressSpinner = progressSpinner;
    }

    public static ActivityEmbeddedWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and passed unchanged to inflateInternal.
     */
    @Deprecated
    public static ActivityEmbeddedWebviewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEmbeddedWebviewBinding>inflateInternal(inflater, R.layout.activity_embedded_webview,
                null, false, component);
    }
}
