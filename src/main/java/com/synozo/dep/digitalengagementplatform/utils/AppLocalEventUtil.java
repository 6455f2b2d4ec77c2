/*
 * Holds two pieces of app-wide state: a sign-in counter in private SharedPreferences and the one
 * open survey dialog in a static field. showNpsDialog builds that dialog from the caller's
 * builder, and the pause hooks close it so it does not outlive its screen. Its positive button
 * opens a chooser for the feedback email that createEmailIntent fills from string resources.
 */
package com.synozo.dep.digitalengagementplatform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;

/**
 * Local app events: sign-ins are counted (in the "DEP_APPLICATION" preferences), the survey dialog
 * the NPS broadcast asks for is shown, and closed again when its screen pauses, and the feedback
 * email is prepared.
 */
public final class AppLocalEventUtil {

    private static final String PREFERENCES = "DEP_APPLICATION";
    private static final String LOGIN_COUNT_KEY = "DEP_LOGIN_COUNT";

    /**
     * The survey dialog now open, or null; showNpsDialog sets it and dismissNpsDialog clears it,
     * so at most one is open at a time.
     */
    private static AlertDialog npsDialog;

    private AppLocalEventUtil() {
    }

    public static void onUserLoggedIn(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Reads the stored count, 0 when absent, and writes it plus one, so a third sign-in stores
        // 3; apply() writes to disk in the background.
        preferences.edit().putInt(LOGIN_COUNT_KEY, preferences.getInt(LOGIN_COUNT_KEY, 0) + 1).apply();
    }

    public static void onScreenPaused() {
        dismissNpsDialog();
    }

    public static void onActivityPaused() {
        dismissNpsDialog();
    }

    /**
     * Shows the survey question on the activity, built with the given builder, and returns it.
     */
    public static AlertDialog showNpsDialog(DepAppCompatActivity activity, AlertDialog.Builder builder) {
        // An earlier dialog is closed first, so calling this twice leaves one open dialog, not two
        // stacked.
        dismissNpsDialog();
        // The positive button opens a system chooser over the email intent, so the member picks
        // the mail app; no chooser title is given.
        npsDialog = builder
                .setTitle(R.string.nps_title)
                .setMessage(R.string.nps_message)
                .setPositiveButton(R.string.nps_give_feedback, (dialog, which) ->
                        activity.startActivity(Intent.createChooser(createEmailIntent(activity), null)))
                .setNegativeButton(R.string.not_now, null)
                .create();
        npsDialog.show();
        return npsDialog;
    }

    /**
     * An email to the plan's feedback address, with the app and Android versions in its body.
     */
    public static Intent createEmailIntent(Activity activity) {
        String appVersion;
        try {
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // If the package info cannot be read, the email is still built, just without a real
            // version.
            appVersion = "";
        }
        // ACTION_SENDTO with a bare mailto: URI lets only email apps answer; the recipient goes in
        // EXTRA_EMAIL instead.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback_body, appVersion, Build.VERSION.RELEASE));
        return intent;
    }

    private static void dismissNpsDialog() {
        if (npsDialog != null) {
            npsDialog.dismiss();
            // Nulling the field makes a second dismiss do nothing and drops the reference to the
            // closed dialog.
            npsDialog = null;
        }
    }
}
