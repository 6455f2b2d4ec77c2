/*
 * Nullable title and value for one card row, with a phone-number flag read only through
 * isPhoneNumber().
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

data class IdCardItem(
    val title: String? = null,
    val value: String? = null,
    private val isPhoneNumber: Boolean = false
) {
    fun isPhoneNumber() = isPhoneNumber
}
