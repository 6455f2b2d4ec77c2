/*
 * Plain model gathering one card's display data: member and plan fields, cost-share lists,
 * pharmacy codes, front and back images, and contacts; plan type and card type are held as Int
 * ids, not text.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryResponse

data class IdCard(
    val name: String?,
    val identificationNumber: String?,
    val planTypeStringId: Int?,
    val productType: String?,
    val groupNumber: String?,
    val costShareInfo: CostShareInfoResponse?,
    val rxPcn: String?,
    val rxBin: String?,
    val frontImage: String?,
    val backImage: String?,
    val contacts: List<ContactSummaryResponse.Contact?>?,
    val idCardTypeStringId: Int?
)
