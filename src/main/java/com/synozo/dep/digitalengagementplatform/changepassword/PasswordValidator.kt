/*
 * Checks password strings against individual rules: inclusive length bounds, presence of digits,
 * letter cases and listed special characters, and runs of three repeated or ascending characters.
 * Each check is independent, so callers combine them.
 */
package com.synozo.dep.digitalengagementplatform.changepassword

import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object PasswordValidator {

    @JvmStatic
    fun isLengthValid(password: CharSequence, lengthMin: Int, lengthMax: Int): Boolean {
        val length = password.length
        // Both bounds are inclusive: with 8..20, lengths 8 and 20 pass.
        return length in lengthMin..lengthMax
    }

    @JvmStatic
    private fun matchesPattern(password: String, regEx: String) =
        Pattern.compile(regEx).matcher(password).find()

    @JvmStatic
    fun containsDigit(text: String) = matchesPattern(text, ".*\\d.*")

    @JvmStatic
    fun containsLowercase(text: String) = matchesPattern(text, ".*[a-z].*")


    @JvmStatic
    private fun isNullOrShort(password: String?) = password == null || password.length < 3

    @JvmStatic
    fun hasRepeatedCharPairs(password: String): Boolean {
        // Texts under three characters cannot hold a run and return false.
        if (isNullOrShort(password)) return false
        val splitPassword: Array<String> = password.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        (0 until splitPassword.size - 2).forEach {
            // True on three equal neighbours in a row, such as aaa in xaaay.
            if (splitPassword[it] == splitPassword[it + 1] && splitPassword[it + 1] == splitPassword[it + 2])
                return true
        }
        return false
    }

    @JvmStatic
    fun hasAscendingSequence(password: String): Boolean {
        if (isNullOrShort(password)) return false
        val splitPassword: CharArray = password.toCharArray()

        (0 until splitPassword.size - 2).forEach {
            // Compares character codes, so abc or 123 return true while cba does not.
            if (splitPassword[it].code == splitPassword[it + 1].code - 1 && splitPassword[it + 1].code == splitPassword[it + 2].code - 1)
                return true
        }
        return false
    }

    @JvmStatic
    fun containsSpecialChar(text: String) = matchesPattern(text, ".*[!@#\$%^&*(){}\\[~]+.*")

    @JvmStatic
    fun containsUppercase(text: String) = matchesPattern(text, ".*[A-Z].*")

}
