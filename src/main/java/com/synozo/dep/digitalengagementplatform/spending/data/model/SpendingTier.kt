/*
 * One plan tier from the JSON response: its order and name, plus its deductible, out-of-pocket and
 * coinsurance limits, any of which may be null.
 */
package com.synozo.dep.digitalengagementplatform.spending.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpendingTier(
    @JsonProperty("order")
    val order: Int?,

    @JsonProperty("name")
    val name: String?,

    @JsonProperty("deductible")
    val deductible: SpendingLimit?,

    @JsonProperty("outOfPocket")
    val outOfPocket: SpendingLimit?,

    @JsonProperty("coinsurance")
    val coinsurance: SpendingLimit?
)
