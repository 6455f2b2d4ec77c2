package com.synozo.dep.digitalengagementplatform.idcard.models

/** Simplified data class for downloading or ordering IdCards [IdCard].*/
data class IdCardsInfo(
  val idcards: List<IdCard> = emptyList(),
  val orderIdCardLink: String? = null,
  val orderIdCardAddressLink: String? = null,
  val mobileOrderEligible: Boolean? = null
)
