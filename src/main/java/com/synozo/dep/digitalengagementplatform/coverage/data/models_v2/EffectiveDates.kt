/*
 * The start and end of a period, kept as raw strings rather than parsed dates; either may be null.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EffectiveDates(
    @JsonProperty("start") val start: String?,
    @JsonProperty("end") val end: String?
)
