/*
 * Jackson model holding a billing provider's name; other JSON fields are ignored when reading.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BillingProvider(
    @JsonProperty("name")
    val name: String = ""
)
