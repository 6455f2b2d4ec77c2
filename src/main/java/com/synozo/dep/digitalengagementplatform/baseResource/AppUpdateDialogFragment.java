/*
 * Builds an update prompt that cannot be cancelled and whose one button sends the member to the
 * app's store listing. onCreateDialog builds the dialog and wires the button to openStorePage,
 * which tries the store app before the web page.
 */
package com.synozo.dep.digitalengagementplatform.baseResource;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.synozo.android.providerfindernm.R;

/**
 * Shown when the server no longer accepts this version of the app: it asks the member to update
 * and opens the app's store page. It cannot be dismissed by tapping outside it.
 */
public class AppUpdateDialogFragment extends DialogFragment {

    public static AppUpdateDialogFragment newInstance() {
        return new AppUpdateDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses as well as outside taps are blocked, so the dialog offers no way to dismiss
        // it other than its button.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_update_title)
                .setMessage(R.string.app_update_message)
                .setPositiveButton(R.string.update, (dialog, which) -> openStorePage())
                .create();
    }

    private void openStorePage() {
        String packageName = requireContext().getPackageName();
        // The market: scheme opens the store app; when no installed app handles it, startActivity
        // throws ActivityNotFoundException and the same package page opens over https instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
