/*
 * Reads the choice strings of the first ChoiceCallback and picks the first one naming a given
 * method, returning the text after its first colon.
 */
package com.synozo.dep.digitalengagementplatform.login

import java.util.Locale

/**
 * Matching is case-insensitive; "Email:xyz" yields "xyz", and a choice without a colon is returned
 * whole.
 */
fun AuthenticateCallbackResponse.extractEmail(): String? =
    methods()
        ?.find { it.toLowerCase(Locale.ROOT).contains("email") }
        ?.substringAfter(":")

/**
 * Null when there are no callbacks, no ChoiceCallback, no output named choices, or that output is
 * not an IOList.
 */
fun AuthenticateCallbackResponse.methods(): List<String>? {
    val choiceCallback = this.callbacks?.firstOrNull { it.type == "ChoiceCallback" }
    val outputList = choiceCallback?.output?.find { it.name == "choices" }
    val choices = (outputList as? IOList)?.value
    return choices
}

fun AuthenticateCallbackResponse.extractSms(): String? =
    methods()
        ?.find { it.toLowerCase(Locale.ROOT).contains("sms") }
        ?.substringAfter(":")

fun AuthenticateCallbackResponse.extractPhone(): String? =
    methods()
        ?.find { it.toLowerCase(Locale.ROOT).contains("phone") }
        ?.substringAfter(":")
