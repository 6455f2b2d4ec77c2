/*
 * Holds a patient's first and last name as read from JSON.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both names are non-nullable, unlike the service-line fields, and unrecognized JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Patient(
        @JsonProperty("firstName")
        val firstName: String,

        @JsonProperty("lastName")
        val lastName: String
)
