/*
 * Screen helpers that keep no state and work only on the Activity or Context passed in. All
 * keyboard hiding ends in the two-argument hideKeyboard, which showSnackbar and
 * prepareForNavigation reach through the Activity overload. Signing out goes through logout, which
 * relaunches LoginActivity, records whether a timeout caused it, and finishes the caller.
 */
package com.synozo.dep.digitalengagementplatform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;
import com.synozo.dep.digitalengagementplatform.LoginActivity;

/**
 * Small helpers the screens share: sizes, the soft keyboard, snackbars and logging out.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Converts density-independent pixels to pixels of this screen, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        // Multiplies by the display density and rounds to the nearest pixel: 16 dp at density
        // 2.625 is 42.0, so 42, and 10 dp at 1.5 is 15.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token the input method
        // needs, so the keyboard can be hidden anyway.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing service or view makes the call do nothing instead of throwing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the message in a snackbar on the given view, long or short, after hiding the keyboard
     * so it does not cover the snackbar.
     */
    public static void showSnackbar(Activity activity, View view, String message, boolean longDuration) {
        hideKeyboard(activity);
        Snackbar.make(view, message, longDuration ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Leaves the signed-in part of the app: the login screen starts as a new task, which clears
     * every other screen. After a session timeout it explains why ("LogoutViaTimeOut").
     */
    public static void logout(boolean timeout, Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The extra is set on every sign-out, false when no timeout caused it, so the login screen
        // gets an explicit value either way.
        intent.putExtra("LogoutViaTimeOut", timeout);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Another name for logout, taking the same arguments and doing the same.
     */
    public static void logOut(boolean timeout, Activity activity) {
        logout(timeout, activity);
    }

    /**
     * Tidies the screen before another one opens over it.
     */
    public static void prepareForNavigation(Activity activity) {
        hideKeyboard(activity);
    }
}
