package com.synozo.dep.digitalengagementplatform.claim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Signs in the members of the claims area's data file on their known device, and follows the app. */
public final class ClaimsHost {

    private ClaimsHost() {
    }

    /** Signs the member in on the device the data file lists first, and opens the dashboard. */
    public static DashboardActivity dashboard(String username) {
        com.fasterxml.jackson.databind.node.ObjectNode member = Host.backend().member(username);
        RuntimeEnvironment.getApplication().getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("DEP_MFA_UUID", member.get("devices").get(0).asText()).commit();
        return Host.dashboard(Host.signIn(username, member.get("password").asText()));
    }

    /** Clicks the view and opens the activity it starts, which must be of that class. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return next(from, screen);
    }

    /** Opens the activity the given one started last, which must be of that class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The page the activity's web view loads, fetched from the backend with the headers it sends. */
    public static String webPage(Activity activity) throws IOException {
        ShadowWebView web = shadowOf(find(activity.getWindow().getDecorView(), WebView.class));
        HttpURLConnection page = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        for (Map.Entry<String, String> header : web.getLastAdditionalHttpHeaders().entrySet()) {
            page.setRequestProperty(header.getKey(), header.getValue());
        }
        return new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The first view of that class in the tree. */
    public static <T extends View> T find(View view, Class<T> type) {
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
        return null;
    }
}
