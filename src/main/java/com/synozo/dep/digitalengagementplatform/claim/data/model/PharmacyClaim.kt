/*
 * Wraps a pharmacy claim's service lines as read from JSON.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unrecognized JSON keys are ignored, and serviceLines may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PharmacyClaim (
        @JsonProperty("serviceLines")
        val serviceLines: List<PharmacyServiceLine>?
)
