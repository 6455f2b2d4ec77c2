package com.synozo.dep.digitalengagementplatform.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * A [InputFilter] implementation targeted for the phone number field.
 * When text starting with '1' is put at the start of the field, the leading
 * '1' characters are dropped from it before it replaces the edited range.
 */
class PhoneFilter(): InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Returning null keeps the input unchanged.
        if(dest == null || source == null) { return null }
        // Only process when the source starts with '1' and it replaces text at the start of the field.
        if ((source.isNotEmpty() && source[0].code == 49) && dstart == 0 && dend > 0) {
            // A source made only of '1' characters is treated as the fixed leading digit and adds
            // no characters.
            if(editingHardCodedFirstDigit(source)) {
                return ""
            }
            editingNextDigit(source)?.run {
                return this
            }
        }
        return null
    }

    /**
     * True when every character is '1'; an empty source also counts.
     */
    private fun editingHardCodedFirstDigit(source: CharSequence): Boolean {
        source.forEach { c ->
            if(c.code != 49){
                return false
            }
        }
        return true
    }

    /**
     * Returns source from its first non-'1' character, e.g. "1312" gives "312"; all '1's give an
     * empty string.
     */
    private fun editingNextDigit(source: CharSequence): CharSequence? {
        var isHardcodedEntered = true
        source.forEachIndexed { index, c ->
            if(c.code != 49 && isHardcodedEntered) {
                isHardcodedEntered = false
                return source.subSequence(index, source.length)
            }
        }
        return ""
    }
}
