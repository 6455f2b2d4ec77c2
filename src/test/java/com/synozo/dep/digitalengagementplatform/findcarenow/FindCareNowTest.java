/*
 * Opens the find-care-now hub from the dashboard and checks that each care card launches its
 * screen with the backend href it was given, then checks what those screens show. hub() and card()
 * are the shared path. hub() waits for the cards to show. card() clicks a card, peeks at the
 * started intent's Href extra and then hands the intent to Host.next. Device location comes from
 * Robolectric's shadow LocationManager and a permission granted on the application. Tests that
 * edit the backend's member data put it back in a finally block, because every test in the class
 * reads the same backend.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowActivity;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowEmergencyActivity;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowGeneralActivity;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowPermissionSettings;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowUrgentActivity;
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowVirtualActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Find care now, from the dashboard's card, with the device's location from the host. */
@RunWith(RobolectricTestRunner.class)
public class FindCareNowTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    private static FindCareNowActivity hub() {
        FindCareNowActivity hub = Host.open(Host.dashboard("mgarcia"), R.id.dashboard_find_care_now_card, FindCareNowActivity.class);
        // The emergency card being shown is taken as the sign that the hub has laid out its cards.
        Host.waitFor(() -> hub.findViewById(R.id.emergency_care_card_view).isShown());
        return hub;
    }

    private static <T extends Activity> T card(Activity hub, int card, Class<T> screen, String path) {
        hub.findViewById(card).performClick();
        // peekNextStartedActivity leaves the intent queued so Host.next can still take it. The
        // Href is the backend URL plus the path, and the urgent and emergency paths keep their
        // {?latitude,longitude} template unexpanded.
        assertEquals(Host.backend().url() + path, shadowOf(hub).peekNextStartedActivity().getStringExtra("Href"));
        return Host.next(hub, screen);
    }

    @Test
    public void hubOpensVirtualGeneralUrgentAndEmergencyCare() {
        FindCareNowActivity hub = hub();
        FindCareNowVirtualActivity virtual = card(hub, R.id.virtual_care_card_view, FindCareNowVirtualActivity.class, "/find-care-now/virtual");
        Host.waitFor(() -> virtual.findViewById(R.id.mdlive_card_view).isShown());
        assertTrue(Host.texts(virtual).toString(), Host.texts(virtual).contains("800-555-0186"));
        virtual.findViewById(R.id.cardMdLiveSso).performClick();
        // getNextStartedActivity consumes this intent, unlike the peek in card(). The sign-on card
        // must target a page on the backend.
        assertEquals(Host.backend().url() + "/care-sites/mdlive",
                shadowOf(virtual).getNextStartedActivity().getStringExtra("targetUrl"));

        FindCareNowGeneralActivity general = card(hub, R.id.general_care_card_view, FindCareNowGeneralActivity.class, "/find-care-now/general");
        Host.waitFor(() -> general.findViewById(R.id.general_care_recycler_view).isShown());
        assertTrue(Host.texts(general).toString(), Host.texts(general).toString().contains("Ortiz"));

        // Must run before urgent care opens: without this permission that screen goes to
        // permission settings, as the last test shows. The GPS provider is enabled and given a
        // last known fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A GPS fix with a set latitude and longitude, stamped with the current time.
        Location downtown = new Location(LocationManager.GPS_PROVIDER);
        downtown.setLatitude(35.0844);
        downtown.setLongitude(-106.6504);
        downtown.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, downtown);

        FindCareNowUrgentActivity urgent = card(hub, R.id.urgent_care_card_view, FindCareNowUrgentActivity.class, "/find-care-now/urgent{?latitude,longitude}");
        RecyclerView places = urgent.findViewById(R.id.urgent_care_recycler_view);
        Host.waitFor(places::isShown);
        // The adapter holds two places, and one place's name and a distance label must both be on
        // screen.
        assertEquals(2, places.getAdapter().getItemCount());
        assertTrue(Host.texts(urgent).toString(), Host.texts(urgent).containsAll(java.util.Arrays.asList("Nob Hill Urgent Care", "2.5 mi")));

        // Reuses the permission and location set up above, so nothing more is needed before
        // emergency care.
        FindCareNowEmergencyActivity emergency = card(hub, R.id.emergency_care_card_view, FindCareNowEmergencyActivity.class, "/find-care-now/emergency{?latitude,longitude}");
        Host.waitFor(() -> emergency.findViewById(R.id.emergency_care_recycler_view).isShown());
        assertTrue(Host.texts(emergency).toString(), Host.texts(emergency).contains("University Hospital Emergency"));
    }

    /** A primary care provider without a last name is shown as the medical group, and the number tapped is the group's. */
    @Test
    public void aRowShowingTheMedicalGroupDialsTheGroup() {
        // Edits the backend's member JSON in place: the first primary care entry loses its
        // lastName. remove returns the old node so the finally block can put it back.
        ObjectNode provider = (ObjectNode) Host.backend().member("mgarcia").path("findCareNow").path("primaryCare").path(0).path("primaryCareProvider");
        JsonNode lastName = provider.remove("lastName");
        try {
            // Opened after the edit, so the screen's data already lacks the last name.
            FindCareNowGeneralActivity general = card(hub(), R.id.general_care_card_view, FindCareNowGeneralActivity.class, "/find-care-now/general");
            Host.waitFor(() -> general.findViewById(R.id.general_care_recycler_view).isShown());
            assertTrue(Host.texts(general).toString(), Host.texts(general).contains("Sandia Medical Group"));
            general.findViewById(R.id.find_care_general_pcp_phone_number).performClick();
            // Tapping the number opens an AlertDialog whose title is the number to dial. Checking
            // the title shows it is the group's number.
            AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("505-555-0120", ((TextView) call.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            // Runs even when an assert fails, since the edited data outlives this test.
            provider.set("lastName", lastName);
        }
    }

    @Test
    public void urgentCareWithoutLocationPermissionOpensPermissionSettings() {
        // No permission is granted in this test, so opening urgent care has to request
        // ACCESS_FINE_LOCATION.
        FindCareNowUrgentActivity urgent = card(hub(), R.id.urgent_care_card_view, FindCareNowUrgentActivity.class, "/find-care-now/urgent{?latitude,longitude}");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(urgent).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric doesn't answer the request itself, so the test delivers a denial by calling
        // the callback directly with request code 1.
        urgent.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        FindCareNowPermissionSettings settings = Host.next(urgent, FindCareNowPermissionSettings.class);
        assertTrue(Host.texts(settings).toString(), Host.texts(settings).toString().contains("find care near you in NM"));
    }
}
