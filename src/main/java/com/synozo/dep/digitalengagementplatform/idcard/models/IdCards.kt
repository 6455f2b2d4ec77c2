package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** ID card info returned from the network.*/
@JsonIgnoreProperties(ignoreUnknown = true)
data class IdCards(
  @JsonProperty("mobileOrderEligible") val mobileOrderEligible: Boolean? = null,
  @JsonProperty("medical") val medical: List<IdCardResponseCard>? = null,
  @JsonProperty("dental") val dental: List<IdCardResponseCard>? = null,
  @JsonProperty("pharmacy") val pharmacy: List<IdCardResponseCard>? = null
)
