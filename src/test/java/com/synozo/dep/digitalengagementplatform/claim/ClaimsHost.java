/*
 * Test helpers shared by the screen tests. find walks a view tree depth-first and returns the
 * first view of the requested class. webPage uses find to reach the activity's WebView, replays
 * the last URL it loaded with the extra headers it sent over a plain HTTP connection, and returns
 * the response body as text. Tests can therefore check which page the app asked for without
 * rendering it.
 */
package com.synozo.dep.digitalengagementplatform.claim;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Signs in the members of the claims area's data file on their known device, and follows the app. */
public final class ClaimsHost {

    private ClaimsHost() {
    }

    /** The page the activity's web view loads, fetched from the backend with the headers it sends. */
    public static String webPage(Activity activity) throws IOException {
        // The activity must already have loaded a URL into a WebView inside its window.
        ShadowWebView web = shadowOf(find(activity.getWindow().getDecorView(), WebView.class));
        HttpURLConnection page = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        // Copying the web view's extra headers makes the backend see the same request the web view
        // made.
        for (Map.Entry<String, String> header : web.getLastAdditionalHttpHeaders().entrySet()) {
            page.setRequestProperty(header.getKey(), header.getValue());
        }
        // The body is decoded as UTF-8, whatever charset the response declares.
        return new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The first view of that class in the tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The check runs pre-order, so a matching root is returned before any of its children.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returning null for a subtree with no match lets the caller's loop go on to the next
        // sibling.
        return null;
    }
}
