/*
 * Holds a provider's name as read from JSON.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The name is non-nullable, and unrecognized JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Provider(
        @JsonProperty("name")
        val name: String
)
