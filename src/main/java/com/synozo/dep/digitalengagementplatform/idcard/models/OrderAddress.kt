/*
 * Holds a postal address that maps to and from JSON, with every field optional.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped when reading, and absent keys leave the field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderAddress(
  @JsonProperty("city") val city: String? = null,
  @JsonProperty("state") val state: String? = null,
  @JsonProperty("streetAddress") val streetAddress: String? = null,
  @JsonProperty("zipCode") val zipCode: String? = null
)
