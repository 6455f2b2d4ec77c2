/*
 * Hosts sign-on pages in a WebView, with the title and error text supplied by subclasses, which
 * call postUrlWithCookie once they have a URL and a request body. The SSO cookie from TokenManager
 * is stored for that URL before the POST, so injection in onCreate must finish before that call.
 * The WebViewClient shows the spinner while a page loads and sends tel links to the dialer.
 * Main-frame load or HTTP errors go to showErrorView, which replaces the WebView with an error
 * panel whose retry button restarts the activity.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityForgerockSsoWebViewBinding
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog

import com.dynatrace.android.callback.Callback

import javax.inject.Inject

abstract class ForgeRockSsoWebViewActivity : DepAppCompatActivity() {

    private lateinit var binding: ActivityForgerockSsoWebViewBinding
    @Inject
    lateinit var tokenManager: TokenManager

    @get:StringRes
    abstract val actionBarTitleResourceId: Int

    @get:StringRes
    abstract val errorMessageResourceId: Int

    /**
     * Any menu item finishes the screen, including the close icon that is set as home-as-up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return super.onOptionsItemSelected(item)
    }

    @CallSuper
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Intent(this, ForgeRockSsoWebViewActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        (application as DepApplication).depApplicationComponent.inject(this)
        supportActionBar?.apply {
            setTitle(actionBarTitleResourceId)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_x)
        }

        // The spinner shows from inflation until the first onPageFinished or an error hides it.
        binding = ActivityForgerockSsoWebViewBinding.inflate(layoutInflater)
        binding.progressSpinner.visibility = View.VISIBLE
        setContentView(binding.root)

        binding.ssoWebview.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressSpinner.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressSpinner.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only main-frame failures swap in the error panel; a failed subresource, such
                    // as an image or script, leaves the page visible.
                    if (request?.isForMainFrame == true) {
                        val errorCode =
                            if (Build.VERSION.SDK_INT >= 23) error?.errorCode else "Error code not supported"
                        Callback.reportError("ForgeRockSsoWebViewActivity_onReceivedHttpError : $errorCode : ${request.url}", 0)
                        showErrorView()
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    if (request?.isForMainFrame == true) {
                        Callback.reportError("ForgeRockSsoWebViewActivity_onReceivedHttpError : ${errorResponse?.statusCode} : ${request.url}", 0)
                        showErrorView()
                    }
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                // Phone links are handed to the dialer instead of being loaded
                override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
                    // Both the "tel." and "tel:" prefixes are stripped, so "tel:123" dials "123";
                    // returning false lets the WebView load every other URL itself.
                    if (url.startsWith("tel.") || url.startsWith("tel:")) {
                        val prefix = if (url.startsWith("tel.")) "tel." else "tel:"
                        launchPhoneDialog(this@ForgeRockSsoWebViewActivity, url.substringAfter(prefix))
                        return true
                    }
                    return false
                }
            }

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
        }
    }

    /**
     * The null url check comes before the cookie check, so a missing URL is what gets reported
     * when both are absent; either failure shows the error view and posts nothing. Otherwise an
     * ssoCookie of "abc" becomes "eauthcookie=abc", which is set for the URL and flushed before
     * data is sent as the UTF-8 POST body.
     */
    fun postUrlWithCookie(url: String?, data: String) {
        val ssoCookieString = tokenManager.ssoCookie?.let { ssoCookie -> "eauthcookie=${ssoCookie}"
        }
        when {
            url == null -> {
                Callback.reportError("ForgeRockSsoWebViewActivity_postUrl : url null", 0)
                showErrorView()
            }
            ssoCookieString == null -> {
                Callback.reportError("ForgeRockSsoWebViewActivity_postUrl : cookie null", 0)
                showErrorView()
            }
            else -> {
                CookieManager.getInstance().apply {
                    setCookie(url, ssoCookieString)
                    flush()
                }
                binding.ssoWebview.postUrl(url, data.toByteArray())
            }
        }
    }

    /**
     * The header text is fixed while the body comes from the subclass's errorMessageResourceId.
     * Retry finishes the activity and relaunches it with the same intent, so its extras are read
     * again.
     */
    fun showErrorView() {
        binding.ssoWebview.visibility = View.GONE
        binding.progressSpinner.visibility = View.GONE
        binding.defaultErrorView.findViewById<TextView>(R.id.error_view_header_message)
            .setText(R.string.something_went_wrong)
        binding.defaultErrorView.findViewById<TextView>(R.id.error_view_body_message)
            .text = getString(errorMessageResourceId)
        binding.defaultErrorView.apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_retry_button).setOnClickListener {
                finish()
                startActivity(intent)
            }
        }
    }

    /**
     * Back walks the WebView history first and leaves the screen only when no earlier page
     * remains.
     */
    override fun onBackPressed() {
        if (binding.ssoWebview.canGoBack()) {
            binding.ssoWebview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
