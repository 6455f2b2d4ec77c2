/*
 * Builds a Yes/Cancel dialog asking whether to log out. Yes calls ActivityUtils.logOut with false
 * and the hosting activity, while Cancel has no listener and only closes the dialog.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.utils.ActivityUtils;

/**
 * Dialog fragment to show Logout message dialog fragment.
 */
public class LogOutDialogFragment extends DialogFragment {

    private AlertDialog alertDialog;

    public static LogOutDialogFragment newInstance() {
        return new LogOutDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.are_you_sure_you_want_to_log_out)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // getActivity is read when Yes is tapped, not when the dialog is built.
                        ActivityUtils.logOut(false, getActivity());
                    }
                })
                .setNegativeButton(R.string.cancel, null);
        // Create the AlertDialog object and return it
        alertDialog = builder.create();
        // Kept so that getAlertDialog can return it; that getter returns null until onCreateDialog
        // has run.
        return alertDialog;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }
}
