/*
 * Jackson model for the image response, holding an optional IdCardImage for each of the medical,
 * dental and pharmacy keys; a missing key leaves that field null.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class IdCardImageResponse(
    @JsonProperty("medical")
    val medical: IdCardImage? = null,
    @JsonProperty("dental")
    val dental: IdCardImage? = null,
    @JsonProperty("pharmacy")
    val pharmacy: IdCardImage? = null
)
