/*
 * Builds and shows a cancelable AlertDialog with an indeterminate spinner beside a black message,
 * and returns it so the caller can dismiss it.
 */
package com.synozo.dep.digitalengagementplatform.components

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

fun Context.showProgressDialog(progressText: String): AlertDialog {
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    val progressBar = ProgressBar(this)
    progressBar.isIndeterminate = true
    // Right padding, in pixels, separates the spinner from the text.
    progressBar.setPadding(0, 0, 30, 0)
    progressBar.layoutParams = params

    val textView = TextView(this)
    textView.text = progressText
    textView.setTextColor(Color.parseColor("#000000"))
    textView.textSize = 20f
    textView.layoutParams = params

    val contentLayout = LinearLayout(this)
    contentLayout.orientation = LinearLayout.HORIZONTAL
    contentLayout.setPadding(30, 30, 30, 30)
    contentLayout.gravity = Gravity.CENTER
    contentLayout.layoutParams = params

    contentLayout.addView(progressBar)
    contentLayout.addView(textView)

    val builder = AlertDialog.Builder(this)
    // Cancelable, so the back key can close the dialog while work is still running.
    builder.setCancelable(true)
    builder.setView(contentLayout)
    val dialog = builder.create()
    // Already visible on return; dismissing it is up to the caller.
    dialog.show()
    return dialog
}
