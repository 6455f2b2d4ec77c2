/*
 * Bundles a member number, subscriptions and an address into one JSON object, using the same
 * Subscription and OrderAddress types the responses carry.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored if this is read back from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderIdCardRequest(
  @JsonProperty("memberNumber") val memberNumber: Int? = null,
  @JsonProperty("subscriptions") val subscriptions: List<Subscription>? = null,
  @JsonProperty("orderAddress") val orderAddress: OrderAddress? = null
)
