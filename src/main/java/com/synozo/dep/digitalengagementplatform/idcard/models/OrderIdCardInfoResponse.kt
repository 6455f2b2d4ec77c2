/*
 * Holds a member's name, member number and subscriptions as read from JSON, plus whatever object
 * sits under the key _links.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Every field is nullable with a null default, so a partial body still deserializes, and extra
 * keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderIdCardInfoResponse(
  @JsonProperty("_links") val _links: Links? = null,
  @JsonProperty("firstName") val firstName: String? = null,
  @JsonProperty("lastName") val lastName: String? = null,
  @JsonProperty("memberNumber") val memberNumber: Int? = null,
  @JsonProperty("subscriptions") val subscriptions: List<Subscription>? = null
)
