/*
 * Walks the message center from the dashboard tile. It checks the customer-service inbox's order,
 * read state, sent tab, search and message detail, then the promotional messages link. Last, it
 * sends a push broadcast that must post a notification whose tap goes through StartupActivity to
 * login. Screen text is read with Host.texts, and views are found by their text through the text
 * helper. The open helper waits for an item to be shown before tapping it, because these lists
 * fill in only after loading.
 */
package com.synozo.dep.digitalengagementplatform.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.Host;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.messages.ui.InboxActivity;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesActivity;
import com.synozo.dep.digitalengagementplatform.startup.StartupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The message center, its customer-service messages, and push messages, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void customerServiceInboxSentSearchAndDetail() {
        DashboardActivity dashboard = Host.dashboard("lnguyen");
        MessageCenterActivity center = open(dashboard, R.id.dashboard_message_center_card, MessageCenterActivity.class);
        CustomerServiceMessagesActivity messages = open(center, R.id.customer_service_messages, CustomerServiceMessagesActivity.class);

        // Waiting for the title expected last lets the list finish loading before positions are
        // compared.
        Host.waitFor(() -> Host.texts(messages).contains("Your new ID card is on its way"));
        List<String> inbox = Host.texts(messages);
        // The reprocessed-claim message must be listed above the ID-card one.
        assertTrue(inbox.toString(), inbox.indexOf("Your lab claim was reprocessed") < inbox.indexOf("Your new ID card is on its way"));
        // The inbox leaves out both a welcome message and the member's own question; the question
        // is checked on the sent tab below.
        assertFalse(inbox.contains("Welcome to your plan"));
        assertFalse(inbox.contains("Question about my October claim"));
        // An unread message's title is bold and a read one's is not, so the two rows must differ.
        assertTrue(bold(text(messages, "Your lab claim was reprocessed")));
        assertFalse(bold(text(messages, "Your new ID card is on its way")));

        ((TabLayout) messages.findViewById(R.id.messages_box_tablayout)).getTabAt(1).view.performClick();
        Host.waitFor(() -> Host.texts(messages).contains("Question about my October claim"));
        ((TabLayout) messages.findViewById(R.id.messages_box_tablayout)).getTabAt(0).view.performClick();

        ((Toolbar) messages.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search_action_item, 0);
        TextView query = messages.findViewById(R.id.searchEditText);
        query.setText("replacement");
        // Firing IME_ACTION_SEARCH submits the query the way the keyboard's search key does.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor(() -> !Host.texts(messages).contains("Your lab claim was reprocessed"));
        assertTrue(Host.texts(messages).contains("Your new ID card is on its way"));

        // Emptying the query brings back the full inbox before a message is opened.
        query.setText("");
        Host.waitFor(() -> Host.texts(messages).contains("Your lab claim was reprocessed"));
        ((View) text(messages, "Your lab claim was reprocessed").getParent()).performClick();
        Host.waitFor(() -> Host.texts(messages).contains("Member: Linh Nguyen"));
        // A RecyclerView holds only its on-screen rows, so the texts are copied before scrolling
        // to position 2, and the later rows are added after it.
        List<String> detail = new ArrayList<>(Host.texts(messages));
        ((RecyclerView) messages.findViewById(R.id.detail_recycler_view)).scrollToPosition(2);
        Host.waitFor(() -> Host.texts(messages).contains("We reprocessed the lab claim and it is now paid."));
        detail.addAll(Host.texts(messages));
        assertTrue(detail.toString(), detail.containsAll(List.of("Group number: G-004512",
                "Subscriber number: S-889231", "Reference number: C-77120",
                "Why was my October lab claim denied?", "We reprocessed the lab claim and it is now paid.")));
    }

    @Test
    public void promotionalMessagesOpenTheInbox() {
        DashboardActivity dashboard = Host.dashboard("lnguyen");
        MessageCenterActivity center = open(dashboard, R.id.dashboard_message_center_card, MessageCenterActivity.class);
        InboxActivity inbox = open(center, R.id.promotional_messages, InboxActivity.class);
        assertTrue(Host.texts(inbox).toString(), Host.texts(inbox).contains("Inbox"));
    }

    @Test
    public void pushMessageNotifiesAndItsTapLandsOnSignIn() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the package restricts the broadcast to this app's receivers; the extras carry
        // the subject, message and id the notification is built from.
        app.sendBroadcast(new Intent("co.ralbevio.mobile.push.sdk.NOTIFIER").setPackage(app.getPackageName())
                .putExtra("subject", "Flu shots").putExtra("message", "Clinics open Saturday").putExtra("messageId", "P-17"));
        Host.waitFor(() -> !shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Flu shots", shadowOf(notification).getContentTitle().toString());
        assertEquals("Clinics open Saturday", shadowOf(notification).getContentText().toString());

        // getSavedIntent reads the intent wrapped in the notification's PendingIntent without
        // sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartupActivity.class.getName(), tap.getComponent().getClassName());
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, tap).setup().get();
        Intent next = shadowOf(startup).getNextStartedActivity();
        // StartupActivity passes a notification flag on to the screen it starts.
        assertTrue(next.getBooleanExtra("notification", false));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // A visible login button shows that the tap lands on sign-in.
        Host.waitFor(() -> login.findViewById(R.id.login_button).isShown());
    }

    /** Taps the item and opens the screen it starts, which must be of the given class. */
    private static <T extends Activity> T open(Activity from, int item, Class<T> screen) {
        Host.waitFor(() -> from.findViewById(item).isShown());
        return Host.open(from, item, screen);
    }

    /**
     * True when the typeface style has the BOLD bit or the paint draws fake bold; && binds tighter
     * than ||, so a null typeface can still count as bold through the paint.
     */
    private static boolean bold(TextView view) {
        return view.getTypeface() != null && (view.getTypeface().getStyle() & Typeface.BOLD) != 0
                || view.getPaint().isFakeBoldText();
    }

    /**
     * Searches from the window's decor view so that any view on the screen can match.
     */
    private static TextView text(Activity activity, String text) {
        return Host.find(activity.getWindow().getDecorView(), text);
    }
}
