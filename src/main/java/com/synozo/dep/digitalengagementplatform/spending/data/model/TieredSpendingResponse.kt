/*
 * Wraps the summary found under the JSON key "tieredSpendingSummary"; a missing key gives null.
 */
package com.synozo.dep.digitalengagementplatform.spending.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TieredSpendingResponse (
    @JsonProperty("tieredSpendingSummary")
    val spendingSummary: TieredSpendingSummary?
)
