/*
 * Assigns EmbeddedWebViewActivity's package-visible tokenManager and webViewClient from outside
 * the activity, one static method per field, with no checks.
 */
package com.synozo.dep.digitalengagementplatform.common;

import android.webkit.WebViewClient;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;

public final class EmbeddedWebViewActivity_MembersInjector {
    public static void injectTokenManager(EmbeddedWebViewActivity embeddedWebViewActivity, TokenManager tokenManager) {
        embeddedWebViewActivity.tokenManager = tokenManager;
    }

    public static void injectWebViewClient(EmbeddedWebViewActivity embeddedWebViewActivity, WebViewClient webViewClient) {
        embeddedWebViewActivity.webViewClient = webViewClient;
    }
}
