/*
 * Describes one Find Care card: its type, optional integer ids for title, description and link
 * text, a nurse line number, and plain and SSO links.
 */
package com.synozo.dep.digitalengagementplatform.findcare.model

import com.synozo.dep.digitalengagementplatform.network.Link

data class FindCareCard(
    val cardType: FindCareCardType,
    val titleId: Int?,
    val descriptionId: Int?,
    val linkDisplayTextId: Int?,
    val nurseLineNumber: String? = null,
    val linkUrl: Link?,
    val ssoLinkUrl: Link? = null
)
