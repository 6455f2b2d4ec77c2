/*
 * Describes one subscription by an indicator string and a subscriber ID, with its list of
 * AvailableIdCard entries, all optional.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are skipped when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Subscription(
  @JsonProperty("cardForIndicator") val cardForIndicator: String? = null,
  @JsonProperty("subscriberId") val subscriberId: String? = null,
  @JsonProperty("cards") val cards: List<AvailableIdCard>? = null
)
