/*
 * Opens the order screen from the ID card screen, submits an order, and checks the result dialog
 * and the order state the backend keeps for the member. The first test uses a member whose medical
 * card can be ordered and whose dental card is suppressed. It checks the mailing address, the
 * greyed-out row, the disabled button after submit and what the backend recorded. The second test
 * marks the card as already requested on the backend after the screen has loaded, and expects the
 * failure dialog. Data the test changes is reset in a finally block.
 */
package com.synozo.dep.digitalengagementplatform.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.OrderIdCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Ordering a replacement ID card, from the ID card screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OrderIdCardTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void ordersTheOrderableCardToTheMailingAddress() {
        IdCardActivity cards = Host.open(Host.dashboard("dkim"), R.id.dashboard_id_card_card, IdCardActivity.class);
        // The request link shows only after the cards load; Host.open then clicks it and yields
        // the order screen.
        Host.waitFor(() -> cards.findViewById(R.id.request_new_id_card_text).isShown());
        OrderIdCardActivity order = Host.open(cards, R.id.request_new_id_card_text, OrderIdCardActivity.class);
        RecyclerView list = order.findViewById(R.id.available_id_cards);
        // Exactly two rows, medical first and dental second, as the color checks below rely on
        // that order.
        Host.waitFor(() -> list.getChildCount() == 2);
        List<String> texts = Host.texts(order);
        // The address is matched exactly, including the space before its line break.
        assertTrue(texts.toString(), texts.containsAll(List.of("Medical ID Card", "Dental ID Card",
                "9 Acequia Way \nTaos, NM 87571", "Some cards can't be requested right now.")));
        int medical = ((TextView) list.getChildAt(0).findViewById(R.id.available_id_card_title)).getCurrentTextColor();
        int dental = ((TextView) list.getChildAt(1).findViewById(R.id.available_id_card_title)).getCurrentTextColor();
        // The suppressed dental row is drawn in unavailableGrey, and the medical row is not.
        assertEquals(order.getColor(R.color.unavailableGrey), dental);
        assertNotEquals(dental, medical);

        order.findViewById(R.id.id_card_submit_button).performClick();
        // A second tap can't send the order again.
        assertFalse(order.findViewById(R.id.id_card_submit_button).isEnabled());
        // The result dialog appears only after the backend answers, so the test waits for it to be
        // showing.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Request submitted", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The backend records a request for the medical card only, while the suppressed dental
        // card stays suppressed and unrequested.
        JsonNode ordered = Host.backend().member("dkim").path("idCardOrder").path("subscriptions").path(0).path("cards");
        assertTrue(ordered.path(0).path("requestExists").asBoolean());
        assertTrue(ordered.path(1).path("suppressed").asBoolean() && !ordered.path(1).path("requestExists").asBoolean());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog closes the order screen.
        Host.waitFor(order::isFinishing);
    }

    @Test
    public void anOrderForACardRequestedMeanwhileFails() {
        IdCardActivity cards = Host.open(Host.dashboard("mlopez"), R.id.dashboard_id_card_card, IdCardActivity.class);
        Host.waitFor(() -> cards.findViewById(R.id.request_new_id_card_text).isShown());
        OrderIdCardActivity order = Host.open(cards, R.id.request_new_id_card_text, OrderIdCardActivity.class);
        Host.waitFor(() -> order.findViewById(R.id.id_card_submit_button).isShown());
        // Changed after the screen has shown its cards, so the screen still offers the card but
        // the backend sees a request already on file.
        ObjectNode medical = (ObjectNode) Host.backend().member("mlopez").path("idCardOrder").path("subscriptions").path(0).path("cards").path(0);
        medical.put("requestExists", true);
        try {
            order.findViewById(R.id.id_card_submit_button).performClick();
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(order.getString(R.string.request_unsuccessfully_submitted),
                    ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            // Sets the flag back to false for later tests that use this member.
            medical.put("requestExists", false);
        }
    }
}
