/*
 * Wraps one optional address under the JSON key orderAddress.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * If the key is missing, the address stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderIdCardAddressResponse(
  @JsonProperty("orderAddress")
  val orderAddress: OrderAddress? = null
)
