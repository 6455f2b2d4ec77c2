/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.plugin.inbox;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The SDK's rich inbox screen. The stand-in has no inbox server, so it shows an empty inbox.
 */
public class RichInboxActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView emptyInbox = new TextView(this);
        emptyInbox.setGravity(Gravity.CENTER);
        emptyInbox.setText("Inbox");
        setContentView(emptyInbox);
    }
}
