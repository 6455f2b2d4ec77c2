/*
 * Sets italic sans-serif on a TextView and replaces its text only when non-null text is given.
 */
package com.synozo.dep.digitalengagementplatform.utils

import android.graphics.Typeface
import android.widget.TextView

fun TextView.setNotListedStyle(withText: String?) {
    typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC)
    withText?.let { text = it }
}
