/*
 * Jackson model mapping the deductible and out-of-pocket JSON keys to string lists; each list and
 * each of its entries may be null.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CostShareInfoResponse(
    @JsonProperty("deductible")
    val deductibleInfoList: List<String?>?,
    @JsonProperty("outOfPocket")
    val outOfPocketInfoList: List<String?>?
)
