/*
 * Chooses between a Custom Tab and the caller's fallback by asking CustomTabsClient for a package
 * that provides the Custom Tabs service.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.custom_tabs

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a URI in a Custom Tab when a browser on the device provides Custom Tabs, and hands it to
 * the caller's fallback otherwise.
 */
object CustomTabActivityHelper {

    /**
     * What to do with the URI when no Custom Tabs provider is installed.
     */
    interface CustomTabFallback {
        fun openUri(activity: Activity, uri: Uri)
    }

    /**
     * With no provider and a null fallback, nothing is opened.
     */
    @JvmStatic
    fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: CustomTabFallback?
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback?.openUri(activity, uri)
        } else {
            // Pinning the intent to that package makes launchUrl open the URI in that provider's
            // tab rather than in whichever app resolves it.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }
}
