/*
 * Shows a dialog titled with a formatted phone number, whose Dial button opens the system dialer.
 * A second top-level function does the same for a Context passed in as an argument.
 */
package com.synozo.dep.digitalengagementplatform.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import com.synozo.android.providerfindernm.R
import java.util.regex.Matcher
import java.util.regex.Pattern

fun Context.launchPhoneDialog(phoneNumber: String) {
    val pattern: Pattern = Patterns.PHONE
    val matcher: Matcher = pattern.matcher(phoneNumber)
    val formattedNumber =
        com.synozo.dep.digitalengagementplatform.utils.PhoneUtils.formatPhoneNumber(
            phoneNumber
        )
    // Input that does not match Patterns.PHONE shows nothing. The raw number is checked, but the
    // formatted number is the one shown and dialed.
    if (matcher.matches()) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog
            .setTitle(formattedNumber)
            .setCancelable(true)
            .setPositiveButton(R.string.dial, DialogInterface.OnClickListener { _, _ ->
                val dialURI = Uri.parse("tel:$formattedNumber")
                val dialIntent = Intent(Intent.ACTION_DIAL, dialURI).apply {
                    // NEW_TASK lets the dialer start even when this Context is not an activity,
                    // and MULTIPLE_TASK allows a new task on each launch.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK

                }
                startActivity(dialIntent)
            })
            .setNegativeButton(
                R.string.cancel,
                DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> })
        val alert = alertDialog.create()
        alert.show()
    }
}

/**
 * The same dialog, for callers that hold the context as an argument.
 */
@JvmName("launchPhoneDialogFor")
fun launchPhoneDialog(context: Context, phoneNumber: String) = context.launchPhoneDialog(phoneNumber)
