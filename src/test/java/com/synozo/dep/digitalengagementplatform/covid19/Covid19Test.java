/*
 * Opens the COVID-19 screen from the dashboard card and checks its text, then follows each kind of
 * link. The alerts button and the plain web link start URL intents. The SSO link opens the
 * embedded web view, whose page is fetched through ClaimsHost.webPage. The phone link asks for
 * confirmation in a dialog before dialing. Resource rows are reached by position, so the order of
 * the backend's resource list matters.
 */
package com.synozo.dep.digitalengagementplatform.covid19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.claim.ClaimsHost;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The COVID-19 page from the dashboard card, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class Covid19Test {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void showsContentAlertsAndWebSsoAndPhoneResources() throws Exception {
        Covid19Activity covid = Host.open(Host.dashboard("cwilson"), R.id.dashboard_covid19_card, Covid19Activity.class);
        Host.waitFor(() -> covid.findViewById(com.synozo.dep.digitalengagementplatform.R.id.covid_data_view).isShown());
        assertTrue(Host.texts(covid).toString(), Host.texts(covid).containsAll(Arrays.asList(
                "COVID-19 updates", "Testing and vaccines are covered at no cost to you.", "Find a testing site", "Nurse line")));

        covid.findViewById(com.synozo.dep.digitalengagementplatform.R.id.covid_button).performClick();
        Intent alerts = shadowOf(covid).getNextStartedActivity();
        // Alerts open outside the app as a URL intent, not in the embedded web view.
        assertTrue(alerts.getDataString().endsWith("/covid-19/alerts"));

        RecyclerView resources = covid.findViewById(com.synozo.dep.digitalengagementplatform.R.id.covid_19_recycler_view);
        // Row 0 is expected to hold a web link, row 1 an SSO link and row 2 a phone link.
        resources.getChildAt(0).findViewById(com.synozo.dep.digitalengagementplatform.R.id.covid_19_resource_web_link).performClick();
        assertTrue(shadowOf(covid).getNextStartedActivity().getDataString().endsWith("/covid-19/testing"));

        resources.getChildAt(1).findViewById(com.synozo.dep.digitalengagementplatform.R.id.covid_19_resource_sso_link).performClick();
        EmbeddedWebViewActivity sso = Host.next(covid, EmbeddedWebViewActivity.class);
        assertTrue(ClaimsHost.webPage(sso).contains("Virtual visits with no copay."));

        View phone = resources.getChildAt(2).findViewById(com.synozo.dep.digitalengagementplatform.R.id.covid_19_resource_phone_link);
        phone.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog's positive button, so the dial intent exists before
        // it is read.
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(covid).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Non-digits are stripped so only the trailing digits are compared, whatever the tel URI's
        // formatting.
        assertTrue(dial.getDataString().replaceAll("\\D", "").endsWith("8005550173"));
    }
}
