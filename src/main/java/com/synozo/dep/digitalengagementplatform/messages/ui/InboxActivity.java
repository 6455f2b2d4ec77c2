/*
 * Extends the rich inbox screen with an inactivity timeout kept as the DEP_SESSION_EXPIRE
 * timestamp in the DEP_APPLICATION preferences. On resume the stored expiry is checked: an unset
 * value (-1) or a future time extends the session by 480000 ms and arms a Handler timer, while a
 * past time expires the session at once. Pausing the screen cancels the timer. On expiry the
 * stored value is reset to -1, any chat session is ended, and the app restarts at the login screen
 * in a cleared task. The handler is created in onCreate, so the timer methods depend on onCreate
 * having run first.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui;

import com.dynatrace.android.callback.Callback;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;

import co.ralbevio.mobile.push.sdk.plugin.inbox.RichInboxActivity;

import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.chat.ChatActivity;

import java.util.Calendar;

/**
 * The activity that displays in-app messages from the rich inbox and sends the user back to the login
 * screen once the session has expired.
 *
 * @see RichInboxActivity
 */
public class InboxActivity extends RichInboxActivity {

    Handler handler;


    protected Runnable sessionTimeoutRunnable = new Runnable() {

        @Override
        public void run() {
            // Any other pending post of this runnable is dropped before the session expires.
            handler.removeCallbacks(sessionTimeoutRunnable);
            expireSession();

        }

    };

    private void clearChatSession() {
        // The chat client is a static field shared with ChatActivity; when it is null there is no
        // chat to end.
        if (ChatActivity.chatUiClient != null) {
            ChatActivity.chatUiClient.endChatSession();
            ChatActivity.resetChatUiClient();
        }
    }

    public void expireSession() {
        SharedPreferences sharedPreferences = getSharedPreferences("DEP_APPLICATION",
                Context.MODE_PRIVATE);
        Editor sharedPreferencesEditor = sharedPreferences.edit();
        // Writing -1 marks that no session is active, so a later onResume treats the value as
        // unset and starts a fresh session instead of expiring again.
        sharedPreferencesEditor.putLong("DEP_SESSION_EXPIRE", -1L).apply();
        clearChatSession();
        Intent logoutIntent = new Intent(this, LoginActivity.class);
        logoutIntent.putExtra("LogoutViaTimeOut", true);
        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(logoutIntent);
    }

    public void extendSession() {
        SharedPreferences sharedPreferences = getSharedPreferences("DEP_APPLICATION",
                Context.MODE_PRIVATE);
        Editor sharedPreferencesEditor = sharedPreferences.edit();
        // The session lasts eight minutes
        long sessionExpire = Calendar.getInstance().getTimeInMillis() + 480000L;
        sharedPreferencesEditor.putLong("DEP_SESSION_EXPIRE", sessionExpire).apply();
        scheduleTimeout();

    }

    protected void scheduleTimeout() {
        // Cancelling first means at most one timeout is pending, so each extension restarts the
        // eight-minute count.
        cancelTimeout();
        handler.postDelayed(sessionTimeoutRunnable, 480000L);
    }

    protected void cancelTimeout() {
        handler.removeCallbacks(sessionTimeoutRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        handler = new Handler();

    }


    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
        cancelTimeout();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("DEP_APPLICATION",
                Context.MODE_PRIVATE);
        long sessionExpire = sharedPreferences.getLong("DEP_SESSION_EXPIRE", -1L);
        long curTime = Calendar.getInstance().getTimeInMillis();

        // Example: an expiry stored 100000 ms ahead gives a diff of 100000, which extends the
        // session to now plus 480000 ms; an expiry 1 ms in the past gives a diff of -1 and logs
        // the user out.
        long diff = (sessionExpire - curTime);
        if (sessionExpire == -1 || diff > 0) {
            extendSession();

        } else {
            expireSession();
        }
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();


    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
