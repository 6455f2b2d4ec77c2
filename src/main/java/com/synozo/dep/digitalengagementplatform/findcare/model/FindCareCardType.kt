/*
 * Lists the Find Care card kinds, each fixed as punch-out or not; only the last three are
 * punch-outs.
 */
package com.synozo.dep.digitalengagementplatform.findcare.model

enum class FindCareCardType(private val _punchOut: Boolean) {
    PROVIDER_FINDER(false),
    NURSE_LINE(false),
    MD_LIVE(false),
    DOCTOR_ON_DEMAND(false),
    TELA_DOC(true),
    MEDICARE(true),
    MEDICARE_SELECT(true);

    fun isPunchOut(): Boolean = _punchOut
}
