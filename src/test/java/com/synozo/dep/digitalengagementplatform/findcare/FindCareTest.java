/*
 * Opens an embedded web page from the dashboard and makes its WebViewClient handle a find-care app
 * link. It then follows the find-care list to the provider finder, whose sign-on WebView posts a
 * form. The PostingWebView shadow is installed for every WebView in the class through @Config. It
 * records the URL and body of postUrl, which is how the test reads the sign-on post. The expected
 * post target and token both come from the backend through Host.
 */
package com.synozo.dep.digitalengagementplatform.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.FindCareActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.ProviderFinderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/** Find care, from a web page's find-care link, to the provider finder it signs on to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindCareTest.PostingWebView.class)
public class FindCareTest {

    /** Robolectric's WebView loads nothing; this one also keeps what the app posts. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Stays null until postUrl runs, and the test polls for it to become non-null. Only the
         * last post is kept.
         */
        String postedUrl;
        String postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            // Decoded as UTF-8 so the test can look for form fields such as memberId= and
            // ssoToken= in it.
            postedData = new String(postData, StandardCharsets.UTF_8);
        }
    }

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void findCareLinkOpensCareOptionsAndProviderFinderPostsItsSignOn() {
        EmbeddedWebViewActivity page = Host.open(Host.dashboard("mgarcia"),
                R.id.dashboard_well_on_target_card, EmbeddedWebViewActivity.class);
        WebView webView = page.findViewById(R.id.embedded_webview);
        // Calls the page's WebViewClient directly with a made-up request for the find-care app
        // link. A true result means the client handled the link itself instead of loading it,
        // which should start FindCareActivity.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("exampleapp://mobile/find-care")));
        FindCareActivity findCare = Host.next(page, FindCareActivity.class);

        RecyclerView cards = findCare.findViewById(R.id.find_care_recycler_view);
        // Waits until at least one row is laid out, so getChildAt(0) below returns a view rather
        // than null.
        Host.waitFor(() -> cards.isShown() && cards.getChildCount() > 0);
        // Checks the adapter's count, not the visible children: five care options.
        assertEquals(5, cards.getAdapter().getItemCount());
        assertTrue(Host.texts(findCare).toString(), Host.texts(findCare).contains(findCare.getString(R.string.provider_finder)));
        cards.getChildAt(0).findViewById(R.id.find_care_list_item_link).performClick();
        ProviderFinderActivity finder = Host.next(findCare, ProviderFinderActivity.class);

        // The cast holds only because the class-level Config installs PostingWebView as the
        // WebView shadow.
        PostingWebView sso = (PostingWebView) shadowOf((WebView) finder.findViewById(R.id.sso_webview));
        Host.waitFor(() -> sso.postedUrl != null);
        // The post target is built from the backend's own URL, not from a fixed host.
        String finderPage = Host.backend().url() + "/provider-finder";
        assertEquals(finderPage, sso.postedUrl);
        String token = Host.backend().member("mgarcia").get("providerFinderTokens").get(0).asText();
        // The body must carry the member id and the first provider-finder token stored for this
        // member on the backend.
        assertTrue(sso.postedData, sso.postedData.contains("memberId=XOJ555000333") && sso.postedData.contains("ssoToken=" + token));
        // A cookie has to be set for the finder page; only its name prefix is checked.
        assertTrue(CookieManager.getInstance().getCookie(finderPage).startsWith("eauthcookie="));
    }

    /**
     * The smallest request shouldOverrideUrlLoading needs: a main-frame GET with a user gesture,
     * no redirect and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
