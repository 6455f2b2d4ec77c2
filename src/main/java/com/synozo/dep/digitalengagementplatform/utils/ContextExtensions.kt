/*
 * Context and View helpers for common UI tasks. They pick a language code from the configured
 * locales and show or hide the soft keyboard through InputMethodManager. They also build an
 * AlertDialog that adds a title, message and buttons only when they are given.
 */
package com.synozo.dep.digitalengagementplatform.utils

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import java.util.Locale

/**
 * Get the current app language. Returns the first device language that is Spanish or English,
 * otherwise the first device language.
 * @return A [String] language code corresponding to the device's current language setting
 */
fun Context.getCurrentLanguage(): String {
    val configuration = resources.configuration
    // From API 24 the configuration holds a locale list, and the first Spanish or English entry
    // wins. For example, a list of French then Spanish gives "es". When nothing matches, the first
    // locale's code is used. Older versions hold a single locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        with(configuration.locales) {
            for (index in 0 until size()) {
                val locale = get(index)
                if (locale.language == Locale("es").language ||
                    locale.language == Locale("en").language
                ) {
                    return locale.language
                }
            }
            get(0).language
        }
    } else {
        configuration.locale.language
    }
}

fun View.hideKeyboard() {
    // The cast is nullable, so a missing service makes this call do nothing.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.showAlertDialog(
    title: String? = null,
    message: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    positiveButtonListener: DialogInterface.OnClickListener? = null,
    negativeButtonListener: DialogInterface.OnClickListener? = null,
    isCancellable: Boolean = true
) {
    // Each null argument leaves that part out of the dialog, so calling with all defaults shows an
    // empty dialog that can be cancelled.
    AlertDialog.Builder(this).apply {
        title?.let { title -> setTitle(title) }
        message?.let { message -> setMessage(message) }
        positiveButtonText?.let { positiveButtonText ->
            setPositiveButton(
                positiveButtonText,
                positiveButtonListener
            )
        }
        negativeButtonText?.let { negativeButtonText ->
            setNegativeButton(
                negativeButtonText,
                negativeButtonListener
            )
        }
        setCancelable(isCancellable)
    }.create().show()
}

fun View.showKeyboard() {
    // showSoftInput acts on this view, so the view is focused first.
    this.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}
