/*
 * Maps one pharmacy service line from JSON, with every field as a nullable string.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys are renamed, so drugName fills description, quantityDispensed fills quantity and
 * drugSupplyDayCount fills numberOfDays.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PharmacyServiceLine (
        @JsonProperty("drugName")
        val description: String?,

        @JsonProperty("quantityDispensed")
        val quantity: String?,

        @JsonProperty("drugSupplyDayCount")
        val numberOfDays: String?
)
