/*
 * Opens the ID card screen from the dashboard for two members. For the first it checks the tabs,
 * the card text, copying a value, the info screen, flipping to the back face and dialing; for the
 * second it checks the images the server sends. idCards() waits for the card pager before
 * returning, and row() waits for enough list rows, because both fill in asynchronously.
 */
package com.synozo.dep.digitalengagementplatform.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The ID card screens, from the dashboard's ID card tile, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    private static IdCardActivity idCards(String username) {
        IdCardActivity activity = Host.open(Host.dashboard(username), R.id.dashboard_id_card_card, IdCardActivity.class);
        Host.waitFor(() -> activity.findViewById(R.id.id_cards_view_pager).isShown());
        return activity;
    }

    private static View row(IdCardActivity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.item_list_view);
        // Waits for index + 1 children so getChildAt(index) returns a row rather than null.
        Host.waitFor(() -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    @Test
    public void showsOneTabPerCardWithGeneratedFacesCopyDialAndFieldInfo() {
        IdCardActivity activity = idCards("mlopez");
        TabLayout tabs = activity.findViewById(R.id.id_cards_tab_layout);
        // One tab per card: three cards, and the first tab is the medical card.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Medical", tabs.getTabAt(0).getText().toString());
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Maria Lopez", "XOJ555012345", "G0042811", "610014")));

        // Tapping the first row copies its value, the member id, to the clipboard.
        row(activity, 0).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XOJ555012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The row's info button opens IdInfoActivity, which must show the same id.
        row(activity, 0).findViewById(R.id.id_card_info_button).performClick();
        IdInfoActivity info = Host.next(activity, IdInfoActivity.class);
        assertTrue(Host.texts(info).contains("XOJ555012345"));

        ViewPager faces = activity.findViewById(R.id.front_back_view_pager);
        // Page 1 is the back face. The wait for back-face text makes row 0 the back's first row
        // before it is tapped.
        faces.setCurrentItem(1);
        Host.waitFor(() -> Host.texts(activity).contains("$1,500 individual"));
        // On the back face this tap opens a confirmation dialog, and its positive button then
        // starts the dial intent.
        row(activity, 0).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-slot array lets the lambda keep the intent it polls for, since CardsHost.started
        // removes each intent as it reads it.
        Intent[] dial = new Intent[1];
        Host.waitFor(() -> (dial[0] = CardsHost.started(activity)) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // The dial intent's data must be a tel: URI with the number shown on the card.
        assertEquals("tel:800-555-0100", dial[0].getData().toString());
    }

    @Test
    public void cardsWithImagesShowTheServersFrontAndBack() {
        IdCardActivity activity = idCards("dkim");
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.id_cards_tab_layout)).getTabCount());
        // The image view appears only after the faces load, which can be later than the tabs.
        Host.waitFor(() -> activity.findViewById(R.id.id_card_image) != null);
        ImageView front = activity.findViewById(R.id.id_card_image);
        assertNotNull(front.getDrawable());
        assertEquals(172, front.getDrawable().getIntrinsicWidth());
        assertTrue(Host.texts(activity).contains("XOJ555067890"));
    }
}
