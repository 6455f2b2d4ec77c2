/*
 * A help dialog with a title, a message and one OK button. It holds no state and takes no
 * arguments, so newInstance just calls the constructor.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.synozo.android.providerfindernm.R;

/**
 * Explains where the member ID is printed; opened from the help icon of the link-plan ID field.
 */
public class WhereIsIDDialogFragment extends DialogFragment {

    public static WhereIsIDDialogFragment newInstance() {
        return new WhereIsIDDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built here, so the fragment manager can rebuild it after a configuration
        // change. The null listener means OK only closes it, and requireContext throws if the
        // fragment is not attached.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.where_is_id_title)
                .setMessage(R.string.where_is_id_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
