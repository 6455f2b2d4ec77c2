/*
 * Holds one named tier with its order, value and percentage, all as nullable fields mapped from
 * JSON.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored while parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TierEntity(
    @JsonProperty("name")
    var name: String?,
    @JsonProperty("order")
    var order: Int?,
    @JsonProperty("value")
    var value: String?,
    @JsonProperty("percentage")
    var percentage: String?
)
