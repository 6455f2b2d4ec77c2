/*
 * Drives an embedded WebView hosted by EmbeddedWebViewActivity. Load, HTTP and certificate
 * failures are logged and reported through Callback.reportError, and page-level failures switch
 * the activity to its error display. Certificate errors are screened by error type, URL, subject
 * and issuer before being cancelled. Requests for the app's find-care link and for tel: links are
 * handled natively instead of being loaded.
 */
package com.synozo.dep.digitalengagementplatform.common

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.synozo.dep.digitalengagementplatform.findcare.ui.FindCareActivity
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog
import com.dynatrace.android.callback.Callback
import java.util.Locale

class EmbeddedWebViewClient : WebViewClient() {

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        Log.w("EmbeddedWebView", "WebView failed to load: ($description), error code $errorCode")

        Callback.reportError("EmbeddedWebViewClient_onReceivedError : $description : $failingUrl", 0)

        // The cast assumes the WebView lives in an EmbeddedWebViewActivity; any other host throws
        // ClassCastException.
        val activity = view.context as EmbeddedWebViewActivity
        activity.showError()

        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        Log.w("EmbeddedWebView", "WebView failed to load: (${request?.url}), status code ${errorResponse?.statusCode}")

        // Only main-frame failures replace the page with the error view; a 404 on an image or
        // script is logged and the page stays.
        if (request?.isForMainFrame == true) {
            val activity = view?.context as EmbeddedWebViewActivity
            var errorMessage = "${errorResponse?.statusCode}"

            Callback.reportError("EmbeddedWebViewClient_onReceivedHttpError : $errorMessage : ${request.url}", 0)


            activity.showError()
        }

        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Certificate errors are never bypassed; the page load is cancelled
        Log.d("SSLError", "SSLError: $error")

        Callback.reportError("EmbeddedWebViewClient_onReceivedSSLError : ${error.primaryError} : ${error.url}", 0)

        // Only untrusted-certificate errors go on to the URL and certificate checks; expired,
        // mismatched or other errors are cancelled here.
        if (error.primaryError != SslError.SSL_UNTRUSTED) {
            handler.cancel()
            return
        }

        // A null URL parses as empty, which has no https scheme and is cancelled at the next
        // check.
        val uri = Uri.parse(error.url ?: "")
        if (uri.scheme != "https" || !isOutsideHostName(uri.host)) {
            handler.cancel()
            return
        }

        if (!isOutsideHostName(error.certificate?.issuedTo?.cName)) {
            handler.cancel()
            return
        }

        if (error.certificate?.issuedBy?.cName?.contains("Go Daddy Secure Certificate Authority") != true) {
            handler.cancel()
            return
        }

        handler.cancel()
    }

    /**
     * Accepts the bare domain or any subdomain, ignoring case. A name that merely ends in the
     * domain text without a dot before it fails, and null yields false.
     */
    private fun isOutsideHostName(name: String?): Boolean {
        val host = name?.lowercase(Locale.ROOT) ?: return false
        return host == "onlifehealth.com" || host.endsWith(".onlifehealth.com")
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val requestUrl = request.url.toString()

        when {
            // Catch attempts for the WebView to load Find Care
            requestUrl == "exampleapp://mobile/find-care" -> {
                view.context.startActivity(Intent(view.context, FindCareActivity::class.java))
            }

            // Catch attempts for the WebView to launch the phone dialer
            requestUrl.startsWith("tel:") -> {
                // Every "tel:" occurrence is stripped, so "tel:123" passes "123" to the dialer.
                view.context.launchPhoneDialog(requestUrl.replace("tel:", ""))
            }

            // Allow the WebView to attempt to load the URL
            else -> { return false }
        }

        // If WebView had a condition and ran it, then return true.
        return true
    }

}
