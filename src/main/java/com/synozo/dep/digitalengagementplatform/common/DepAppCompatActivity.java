/*
 * Base activity that keeps an idle-session timeout, locks portrait orientation and can show or
 * hide a pair of bottom buttons as the content height changes. Each touch release, and each resume
 * with an unexpired session, writes a new expiry of now plus eight minutes to shared preferences
 * and restarts a Handler timer. When the timer fires, or a resume finds the stored time already
 * past, onSessionExpired clears the stored time, ends any chat and logs out. onCreate must run
 * first because it creates the Handler the timer methods use.
 */
package com.synozo.dep.digitalengagementplatform.common;

import com.dynatrace.android.callback.Callback;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider;
import com.synozo.dep.digitalengagementplatform.chat.ChatActivity;
import com.synozo.dep.digitalengagementplatform.network.Links;
import com.synozo.dep.digitalengagementplatform.utils.ActivityUtils;
import com.synozo.dep.digitalengagementplatform.utils.NpsReceiver;

import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

import java.io.IOException;
import java.util.Calendar;

/**
 * Adds logic to the activity that should be used by all activities when the session wants to be kept alive
 */
public class DepAppCompatActivity extends AppCompatActivity {

    private DepApplication depApplication;

    protected ViewModelProvider.Factory viewModelFactory;
    LinksResourceProvider linksResourceProvider;

    private LinearLayout.LayoutParams layoutParams;
    /**
     * -1 means no height measured yet; after the first layout it holds that first height, the
     * baseline adjustButtonsForHeight compares against.
     */
    private int contentHeight = -1;

    Button primaryButton;
    Button secondaryButton;
    private NpsReceiver npsReceiver = new NpsReceiver();

    Handler handler;

    /**
     * Removes any other queued copy of itself before expiring, so the session ends only once per
     * timer.
     */
    protected Runnable sessionTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(sessionTimeoutRunnable);
            onSessionExpired();
        }
    };

    private void showBottomButtons() {
        // The guard stops repeated work: setLayoutParams requests a new layout, which fires the
        // global layout listener again, so without it each layout would trigger another.
        if (primaryButton.getLayoutParams() == layoutParams && secondaryButton.getVisibility() == View.VISIBLE) return;
        layoutParams.setMargins(ActivityUtils.dpToPx(this, 29), ActivityUtils.dpToPx(this, 30), ActivityUtils.dpToPx(this, 29), ActivityUtils.dpToPx(this, 16));
        primaryButton.setLayoutParams(layoutParams);
        secondaryButton.setVisibility(View.VISIBLE);

    }

    private void hideBottomButtons() {
        if (primaryButton.getLayoutParams() == layoutParams && secondaryButton.getVisibility() == View.GONE) return;
        layoutParams.setMargins(0, 0, 0, 0);
        primaryButton.setLayoutParams(layoutParams);
        secondaryButton.setVisibility(View.GONE);
    }

    private void resetChat() {
        if (ChatActivity.chatUiClient != null) {
            ChatActivity.chatUiClient.endChatSession();
            ChatActivity.resetChatUiClient();
        }
    }

    private void adjustButtonsForHeight(View view) {
        // Example: a first height of 1800 stores contentHeight 1800 and shows the buttons; a later
        // height of 1000 hides them, and a return to 1800 shows them again. A first height of 0
        // stores 0, after which the buttons are never changed.
        int heightSoFar = view.getHeight();
        if (contentHeight != 0) {
            // hide the buttons while the content is shorter than its first measured height
            if (contentHeight > heightSoFar)
                hideBottomButtons();
            else {
                showBottomButtons();
            }
        }
        if (contentHeight == -1) {
            contentHeight = heightSoFar;
        }

    }

    private void saveSessionExpiry(long currentTime) {
        // Eight minutes is 1000*60*8 = 480000 ms, the same delay startSessionTimer uses, so the
        // stored time and the timer run out together.
        getPreferences().edit().putLong("DEP_SESSION_EXPIRE", currentTime + 1000 * 60 * 8).apply();
    }

    protected void startSessionTimer() {
        // Cancelling first keeps at most one timeout pending, since resetSessionTimer calls this
        // on every touch release.
        cancelSessionTimer();
        handler.postDelayed(sessionTimeoutRunnable, 1000 * 60 * 8);
    }

    protected void cancelSessionTimer() {
        handler.removeCallbacks(sessionTimeoutRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            // Only ACTION_UP counts as activity, so a drag restarts the timer once, when the
            // finger lifts; the event is still passed on to super.
            case MotionEvent.ACTION_UP:
                resetSessionTimer();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public LinksResourceProvider getLinksResourceProvider() {
        if (linksResourceProvider == null)
            linksResourceProvider = new LinksResourceProvider();
        // When links were not set, they are read back from the JSON stored under DEP_LINKS; if
        // parsing throws IOException, null is passed to setLinks.
        if (linksResourceProvider.getLinks() == null) {
            SharedPreferences pref = getSharedPreferences("DEP_APPLICATION", MODE_PRIVATE);
            String serializedLinks = pref.getString("DEP_LINKS", "");
            Links links = null;
            try {
                links = ExtensionsKt.jacksonObjectMapper().readValue(serializedLinks, Links.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            linksResourceProvider.setLinks(this, links);
        }
        return linksResourceProvider;

    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences("DEP_APPLICATION", MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Injection needs the application's component, so it runs after super.onCreate; the
        // Handler is created here and the timer methods depend on it.
        depApplication = (DepApplication) getApplication();
        depApplication.getDepApplicationComponent().inject(this);
        handler = new Handler();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        // FLAG_SECURE while paused keeps the window out of screenshots and the recent apps
        // thumbnail; onResume clears it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onPause();
        cancelSessionTimer();
        // Pairs with the registration in onResume, so the receiver is active only while the
        // activity is in the foreground.
        unregisterReceiver(npsReceiver);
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
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        registerReceiver(npsReceiver, new IntentFilter("com.synozo.dep.nps.RECEIVE"));
        long expiry = getPreferences().getLong("DEP_SESSION_EXPIRE", -1);
        long now = Calendar.getInstance().getTimeInMillis();
        // -1 means no running session was stored. Example: expiry T+480000 and a resume at
        // T+500000 gives -20000, so the session expires; resuming at T+400000 instead starts a new
        // eight-minute window.
        if (expiry != -1 && (expiry - now) <= 0) {
            onSessionExpired();
        } else {
            resetSessionTimer();
        }

    }

    public void onSessionExpired() {
        // Storing -1 first means the next onResume does not expire the session a second time.
        getPreferences().edit().putLong("DEP_SESSION_EXPIRE", -1).apply();
        resetChat();
        ActivityUtils.logout(true, this);

    }

    public void resetSessionTimer() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        saveSessionExpiry(currentTime);
        startSessionTimer();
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

    protected void initButtons(Button bigButton, Button smallButton) {
        primaryButton = bigButton;
        secondaryButton = smallButton;
        // One LayoutParams object is kept and reused, so the show and hide guards can tell by
        // identity that it is already applied; its height is 44 dp at full width.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtils.dpToPx(this, 44));

        final View activityRootView = findViewById(android.R.id.content);
        // The listener stays registered for the activity's life and reruns adjustButtonsForHeight
        // on each layout pass of the content view.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> adjustButtonsForHeight(activityRootView));
    }
}
