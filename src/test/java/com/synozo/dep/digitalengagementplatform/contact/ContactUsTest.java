/*
 * Signs a member in, opens Contact us from the dashboard drawer, and checks the contact rows, the
 * dial intent and the live chat flow. chat() leads to the pre-chat form and fillTheForm enables
 * Send. The session state is read from the static ChatActivity.chatUiClient, so each test that
 * connects a session also ends it. Tests that remove or move a member's chat configuration restore
 * or replace it before relying on a successful start.
 */
package com.synozo.dep.digitalengagementplatform.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.chat.ChatActivity;
import com.synozo.dep.digitalengagementplatform.components.FormField;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.salesforce.android.chat.core.model.ChatSessionState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Contact us and the live chat it opens, against the stand-in backend (member avargas, read only; rvaldez). */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void listsContactsWithHoursAndDials() {
        ContactUsActivity contactUs = contactUs("avargas", "Turquoise-Trail-23");
        // The wait keys on one phone number because the contact list fills only after loading.
        Host.waitFor(() -> Host.texts(contactUs).contains("800-555-0150"));
        List<String> texts = Host.texts(contactUs);
        assertTrue(texts.toString(), texts.containsAll(List.of("Customer Service", "Health Advocacy Solutions",
                "Monday to Friday, 8 a.m. to 8 p.m.", "800-555-0161", "24/7 Bilingual Nurse Line", "800-555-0172",
                "Technical Help", "1-800-555-0100", "Live Chat")));

        // Tapping a number starts a dial intent whose tel URI carries the digits without dashes.
        Host.find(contactUs.findViewById(R.id.contact_list_view), "800-555-0150").performClick();
        Intent dial = shadowOf(contactUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005550150", dial.getDataString());
    }

    @Test
    public void liveChatStartsFromThePreChatForm() {
        ChatActivity chat = chat("avargas", "Turquoise-Trail-23");
        // The pre-chat form is filled from the member's profile, so waiting for the last name
        // means the profile has loaded.
        Host.waitFor(() -> Host.texts(chat).contains("Vargas"));
        assertTrue(Host.texts(chat).containsAll(List.of("Ana", "ana.vargas@example.com")));

        fillTheForm(chat);
        chat.findViewById(R.id.pre_chat_send_button).performClick();

        // Connected is read from the static client. While a session is connected, the continue
        // button is disabled, and ending the session enables it again.
        Host.waitFor(() -> ChatActivity.chatUiClient != null
                && ChatActivity.chatUiClient.getCurrentSessionState() == ChatSessionState.Connected);
        assertTrue(!chat.findViewById(R.id.continue_button).isEnabled());
        ChatActivity.chatUiClient.endChatSession();
        Host.waitFor(() -> chat.findViewById(R.id.continue_button).isEnabled());
    }

    /** With the configuration gone, Send and each Retry show the error again; a Retry once it is back starts the chat. */
    @Test
    public void aFailedSendOffersRetryUntilTheChatStarts() {
        ChatActivity chat = chat("avargas", "Turquoise-Trail-23");
        Host.waitFor(() -> Host.texts(chat).contains("Vargas"));
        fillTheForm(chat);

        // The cast needs the member's liveChat.configurations node to be an object. remove returns
        // the English entry so it can be put back.
        ObjectNode configurations = (ObjectNode) Host.backend().member("avargas").path("liveChat").path("configurations");
        JsonNode english = configurations.remove("en");
        try {
            chat.findViewById(R.id.pre_chat_send_button).performClick();
            Host.waitFor(() -> chat.findViewById(R.id.default_error_retry).isShown());
            chat.findViewById(R.id.default_error_retry).performClick();
            // The second wait shows that a retry also fails while the configuration is gone.
            Host.waitFor(() -> chat.findViewById(R.id.default_error_retry).isShown());
        } finally {
            // The English entry is restored before the final retry, and also if the waits fail.
            configurations.set("en", english);
        }
        // With the configuration back, a retry starts the chat. The session is ended so the static
        // client is not left connected for later tests.
        chat.findViewById(R.id.default_error_retry).performClick();
        Host.waitFor(() -> ChatActivity.chatUiClient != null
                && ChatActivity.chatUiClient.getCurrentSessionState() == ChatSessionState.Connected);
        ChatActivity.chatUiClient.endChatSession();
    }

    /** Spanish has an offline pod in the member's chat configuration. */
    @Test
    @Config(qualifiers = "es")
    public void noAgentsAvailable() {
        ChatActivity chat = chat("avargas", "Turquoise-Trail-23");
        Host.waitFor(() -> chat.findViewById(R.id.error_view_no_agents_available).isShown());
    }

    /** Member rvaldez has no chat configuration yet: the config call fails; Retry repeats it once there is one. */
    @Test
    public void failedConfigCallOffersRetry() {
        ChatActivity chat = chat("rvaldez", "Jemez-Springs-12");
        Host.waitFor(() -> chat.findViewById(R.id.error_retry).isShown());
        ObjectNode configurations = (ObjectNode) Host.backend().member("rvaldez").path("liveChat").path("configurations");
        // Moving the pending entry under the English key gives the member a configuration, which
        // lets the retried config call succeed.
        configurations.set("en", configurations.remove("pending"));
        chat.findViewById(R.id.error_retry).performClick();
        Host.waitFor(() -> Host.texts(chat).contains("Valdez"));
    }

    private static ContactUsActivity contactUs(String username, String password) {
        DashboardActivity dashboard = Host.dashboard(username);
        dashboard.findViewById(R.id.dashboard_menu_button).performClick();
        // The drawer's slide-in never runs under Robolectric (nothing draws), so its row is tapped as it is.
        return Host.open(dashboard, R.id.drawer_contact_us_row, ContactUsActivity.class);
    }

    /** Picks a reason and names the patient, which enables Send. */
    private static void fillTheForm(ChatActivity chat) {
        ((Spinner) chat.findViewById(R.id.pre_chat_spinner)).setSelection(1);
        Host.waitFor(() -> true);
        ((FormField) chat.findViewById(R.id.pre_chat_patient_name)).setText("Ana Vargas");
        // Send becomes enabled only once both the reason and the patient name are set.
        Host.waitFor(() -> chat.findViewById(R.id.pre_chat_send_button).isEnabled());
    }

    private static ChatActivity chat(String username, String password) {
        ContactUsActivity contactUs = contactUs(username, password);
        Host.waitFor(() -> contactUs.findViewById(R.id.live_chat_card_view).isShown());
        // Tapping the live chat card opens ChatActivity, and pressing continue moves on to the
        // pre-chat form that the tests fill in.
        ChatActivity chat = Host.open(contactUs, R.id.live_chat_card_view, ChatActivity.class);
        chat.findViewById(R.id.continue_button).performClick();
        return chat;
    }
}
