/*
 * Maps one medical service line from JSON, keeping every amount as a string.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key cptCodeDescription fills description, every field is nullable and unrecognized keys
 * are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MedicalServiceLine (
        @JsonProperty("cptCodeDescription")
        val description: String?,

        @JsonProperty("billedAmount")
        val billedAmount: String?,

        @JsonProperty("patientShareAmount")
        val patientShareAmount: String?,

        @JsonProperty("networkDiscountAmount")
        val networkDiscountAmount: String?
)
