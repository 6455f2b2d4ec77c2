/*
 * Carries a patient's first and last name from JSON and ignores unknown keys; unlike Patient it is
 * read-only and not Parcelable.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PatientDetail(
        @JsonProperty("firstName")
        val firstName: String?,
        @JsonProperty("lastName")
        val lastName: String?
)
