/*
 * Shows a web page inside the app in one WebView, sending the user's access and ID tokens as
 * request headers. start packs the URL, the action bar title and a source label into the intent,
 * and onCreate reads them back, sets up the WebView, clears cookies and loads the page. The source
 * label only picks the body text that showError displays. The retry button calls loadContent,
 * which reloads the same URL with freshly read tokens.
 */
package com.synozo.dep.digitalengagementplatform.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.databinding.ActivityEmbeddedWebviewBinding;
import com.synozo.dep.digitalengagementplatform.network.Link;

import com.dynatrace.android.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class EmbeddedWebViewActivity extends DepAppCompatActivity {

    /**
     * These fields are package-visible so EmbeddedWebViewActivity_MembersInjector can assign them,
     * and onCreate reads both after its inject call.
     */
    TokenManager tokenManager;
    WebViewClient webViewClient;

    ActivityEmbeddedWebviewBinding binding;
    /**
     * Both values come from the launching intent in onCreate and stay fixed afterwards, so every
     * retry reloads the same targetUrl.
     */
    private String targetUrl;
    private String webViewSource;

    /**
     * The extra keys written here must match the ones onCreate reads: targetUrl, title and
     * WebViewSourceActivity. The analytics label becomes the action bar title.
     */
    public static void start(Activity activity, Link link, String analyticsLabel, String webViewSourceActivity) {
        Intent intent = new Intent(activity, EmbeddedWebViewActivity.class);
        intent.putExtra("targetUrl", link.getHref());
        intent.putExtra("title", analyticsLabel);
        intent.putExtra("WebViewSourceActivity", webViewSourceActivity);
        activity.startActivity(intent);
    }

    /**
     * Matches the label exactly and case-sensitively: "Live Chat" gets the live chat text, while
     * "live chat" or an unknown label gets the default. A null label throws NullPointerException,
     * as any switch on a null String does.
     */
    private String getErrorMessage(String webViewSource) {
        switch (webViewSource) {
            case "UPP":
                return getString(R.string.webview_error_UPP);
            case "BAM Spending":
                return getString(R.string.webview_error_bam_spending);
            case "Cost Estimator":
                return getString(R.string.webview_error_cost_estimator);
            case "MDLive":
                return getString(R.string.webview_error_mdlive);
            case "Well onTarget":
                return getString(R.string.webview_error_well_ontarget);
            case "Optum":
                return getString(R.string.webview_error_optum);
            case "Doctor On Demand":
                return getString(R.string.webview_error_dr_on_demand);
            case "Behavioral Health":
                return getString(R.string.webview_error_behavioral_health);
            case "Live Chat":
                return getString(R.string.difficulty_accessing_live_chat);
            case "Provider Finder":
                return getString(R.string.webview_error_provider_finder);
            default:
                return getString(R.string.webview_error_default);
        }

    }

    /**
     * Swaps the WebView for the error view. The header always shows the generic message and the
     * body shows the source-specific text.
     */
    public void showError() {
        binding.embeddedWebview.setVisibility(View.GONE);
        String errorMessage = getErrorMessage(webViewSource);
        ((TextView) binding.errorView.findViewById(R.id.error_view_header_message)).setText(R.string.something_went_wrong);
        ((TextView) binding.errorView.findViewById(R.id.error_view_body_message)).setText(errorMessage);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        ((DepApplication) getApplicationContext()).getDepApplicationComponent().inject(this);

        binding = ActivityEmbeddedWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(getIntent().getStringExtra("title"));
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_x);
        targetUrl = getIntent().getStringExtra("targetUrl");
        webViewSource = getIntent().getStringExtra("WebViewSourceActivity");

        // The injected client handles navigation in the main WebView, while popup windows get
        // their own client in onCreateWindow.
        binding.embeddedWebview.setWebViewClient(webViewClient);
        binding.embeddedWebview.getSettings().setJavaScriptEnabled(true);
        binding.embeddedWebview.getSettings().setDomStorageEnabled(true);
        // Multiple-window support plus automatic window opening routes the page's window.open
        // calls to onCreateWindow instead of navigating in place.
        binding.embeddedWebview.getSettings().setSupportMultipleWindows(true);
        binding.embeddedWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.embeddedWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                          final Message resultMsg) {
                // The popup WebView becomes a child of the requesting view and is handed back
                // through the message's transport. sendToTarget completes the handoff, and
                // returning true reports that a window was created.
                WebView newWebView = new WebView(EmbeddedWebViewActivity.this);
                newWebView.getSettings().setJavaScriptEnabled(true);
                newWebView.getSettings().setSupportZoom(true);
                newWebView.getSettings().setBuiltInZoomControls(true);
                newWebView.getSettings().setSupportMultipleWindows(true);

                view.addView(newWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                binding.progressSpinner.setVisibility(View.VISIBLE);

                newWebView.setWebViewClient(new WebViewClient() {
                    // Every link in the popup loads inside the popup itself, and returning true
                    // marks the navigation as handled here.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        view.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner hides only when both the view's progress and the callback value
                // exceed 99, that is at 100. A value such as 80 shows it again.
                if (view.getProgress() > 99 && newProgress > 99) {
                    binding.progressSpinner.setVisibility(View.GONE);
                } else {
                    binding.progressSpinner.setVisibility(View.VISIBLE);
                }
            }
        });
        // Cookies are cleared before the first load so the page starts without earlier cookies,
        // and flush writes that state out. The null callback means the removal result is not
        // awaited.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        Log.d("EmbeddedWebView", "Url: " + targetUrl);
        Map<String, String> localHeaderMap = new HashMap<String, String>();
        // Tokens are read at load time, so a later retry through loadContent sends whatever
        // tokenManager holds by then.
        localHeaderMap.put("Authorization", "Bearer " + tokenManager.getAccessToken());
        localHeaderMap.put("id_token", tokenManager.getIdToken());
        binding.embeddedWebview.loadUrl(targetUrl, localHeaderMap);
        binding.errorView.findViewById(R.id.error_retry_button).setOnClickListener(view -> onRetryClicked(this, view));
    }

    // Wraps the retry click with the instrumentation enter/exit callbacks
    private static void onRetryClicked(EmbeddedWebViewActivity activity, View view) {
        Callback.onClick_ENTER(view);
        try {
            activity.retry(view);
            Callback.onClick_EXIT();
        } catch (Throwable e) {
            // EXIT is also reported on the failing path, and the throwable is rethrown unchanged,
            // so every ENTER gets a matching EXIT.
            Callback.onClick_EXIT();
            throw e;
        }
    }

    /**
     * The clicked view is ignored, so a retry is the same as calling loadContent directly.
     */
    private void retry(View view) {
        loadContent();
    }

    public void loadContent() {
        // Undoes showError by hiding the error, then shows the WebView and the spinner, which
        // onProgressChanged hides at 100.
        binding.errorView.setVisibility(View.GONE);
        binding.embeddedWebview.setVisibility(View.VISIBLE);
        binding.progressSpinner.setVisibility(View.VISIBLE);

        Map<String, String> localHeaderMap = new HashMap<String, String>();
        localHeaderMap.put("Authorization", "Bearer " + tokenManager.getAccessToken());
        localHeaderMap.put("id_token", tokenManager.getIdToken());
        binding.embeddedWebview.loadUrl(targetUrl, localHeaderMap);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        // Cookies set during the session are removed before super.onDestroy, so the next opening
        // starts without them.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        try {
            // finish runs for any selected item, not only the close icon, and runs before the
            // superclass sees the item.
            finish();
            boolean handled = super.onOptionsItemSelected(item);
            Callback.onOptionsItemSelected_EXIT();
            return handled;
        } catch (Throwable e) {
            Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }

    /**
     * This and the remaining lifecycle overrides report to the matching Callback hook first, then
     * defer to the superclass.
     */
    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
