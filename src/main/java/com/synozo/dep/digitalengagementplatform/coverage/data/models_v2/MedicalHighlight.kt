/*
 * One named medical benefit highlight, read from the "name" and "tiers" keys, with a nullable list
 * of TierEntity values.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MedicalHighlight(
    @JsonProperty("name") val name: String?,
    @JsonProperty("tiers") val tiers: List<TierEntity>?
)
