/*
 * Drives pharmacy search and prescription history from the dashboard tiles. The search test fills
 * in city and state and reads two results, then filters to 24-hour pharmacies. It checks the dial
 * and directions intents the remaining row starts, then changes location, passing the result back
 * to the form by hand to confirm the form resets. The other tests cover a zip code with no
 * pharmacies and the five-row history, whose first fill date is worked out from today. The started
 * helper keeps polling CardsHost until an activity has been launched.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.idcard.CardsHost;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.FindPharmacyActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyResultsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Finding a pharmacy and the prescription history, from the dashboard's tiles, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PharmacyTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    private static Intent started(Activity activity) {
        // A one-element array lets the lambda hand back the intent it finds, because a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // The assignment runs on every poll, so the value kept is the first non-null intent, which
        // ends the wait.
        Host.waitFor(() -> (next[0] = CardsHost.started(activity)) != null);
        return next[0];
    }

    @Test
    public void findsPharmaciesByCityAndStateFiltersDialsAndDirects() {
        // Installing a package under the maps package name lets the app find it and address the
        // directions intent to it.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        FindPharmacyActivity form = Host.open(Host.dashboard("mlopez"), R.id.dashboard_pharmacy_search_card, FindPharmacyActivity.class);
        ((TextView) form.findViewById(R.id.pharmacy_search_city)).setText("Albuquerque");
        Spinner state = form.findViewById(R.id.select_state_spinner);
        // Finds the NM entry by its text because its index isn't fixed; the loop covers every
        // item, so the last match wins.
        for (int i = 0; i < state.getCount(); i++) {
            if ("NM".equals(state.getItemAtPosition(i).toString())) {
                state.setSelection(i);
            }
        }
        PharmacyResultsActivity results = Host.open(form, R.id.search_pharmacies_button, PharmacyResultsActivity.class);
        RecyclerView list = results.findViewById(R.id.pharmacy_recycler_view);
        // The test waits until the list is shown with exactly two rows for this city.
        Host.waitFor(() -> list.isShown() && list.getChildCount() == 2);
        assertTrue(Host.texts(results).containsAll(List.of("Albuquerque, NM", "Sandia Drug", "Old Town Pharmacy")));

        results.findViewById(R.id.show_only_24hr_pharmacies).performClick();
        Host.waitFor(() -> list.getChildCount() == 1);
        assertFalse(Host.texts(results).contains("Old Town Pharmacy"));
        list.getChildAt(0).findViewById(R.id.pharmacy_phone).performClick();
        // Each click's intent is read right after the click, so the dial intent can't be confused
        // with the directions one.
        Intent dial = started(results);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5055550170", dial.getData().toString());
        list.getChildAt(0).findViewById(R.id.pharmacy_directions).performClick();
        Intent directions = started(results);
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        // The address is URL-encoded, with spaces as %20, after the geo:0,0?q= prefix.
        assertTrue(directions.getData().toString(), directions.getData().toString().startsWith("geo:0,0?q=400%20Central%20Ave%20SE"));

        results.findViewById(R.id.change_location).performClick();
        assertTrue(results.isFinishing());
        ShadowActivity shadowResults = shadowOf(results);
        // Robolectric doesn't deliver the result to the caller, so the results screen's code and
        // intent are handed to the form.
        shadowOf(form).receiveResult(results.getIntent(), shadowResults.getResultCode(), shadowResults.getResultIntent());
        // An empty city and a state spinner back at position 0 show that the form was reset.
        assertEquals("", ((TextView) form.findViewById(R.id.pharmacy_search_city)).getText().toString());
        assertEquals(0, state.getSelectedItemPosition());
    }

    @Test
    public void aZipWithoutPharmaciesSaysSo() {
        FindPharmacyActivity form = Host.open(Host.dashboard("mlopez"), R.id.dashboard_pharmacy_search_card, FindPharmacyActivity.class);
        ((TextView) form.findViewById(R.id.find_pharmacy_zip_code)).setText("87001");
        PharmacyResultsActivity results = Host.open(form, R.id.search_pharmacies_button, PharmacyResultsActivity.class);
        Host.waitFor(() -> results.findViewById(R.id.default_error_view).isShown());
        assertTrue(Host.texts(results).containsAll(List.of("87001", "No pharmacies nearby", "Start a new search")));
    }

    @Test
    public void showsTheHouseholdsPrescriptionFills() {
        PrescriptionHistoryActivity history = Host.open(Host.dashboard("mlopez"), R.id.dashboard_prescription_history_card, PrescriptionHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.prescription_history_recycler_view);
        Host.waitFor(() -> list.isShown() && list.getChildCount() == 5);
        // The fill date is twelve days before today, formatted with a US-locale three-letter
        // month, two-digit day and four-digit year, so the expected text doesn't depend on the
        // device locale.
        String fill = java.time.LocalDate.now().minusDays(12)
                .format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.US));
        // The first four texts must come in order: member, first drug, its fill date, next drug.
        assertEquals(List.of("Maria Lopez", "Lisinopril 10 mg", fill, "Atorvastatin 20 mg"), Host.texts(history).subList(0, 4));
        assertTrue(Host.texts(history).containsAll(List.of("Diego Lopez", "Amoxicillin 250 mg")));
    }
}
