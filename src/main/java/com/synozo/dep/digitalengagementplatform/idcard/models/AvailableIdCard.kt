/*
 * Jackson model for one card entry with its type and two nullable flags; every field defaults to
 * null when absent.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped, and null fields are left out when the object is written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AvailableIdCard(
    @JsonProperty("cardType")
    val cardType: String? = null,
    @JsonProperty("requestExists")
    val requestExists: Boolean? = null,
    @JsonProperty("suppressed")
    val suppressed: Boolean? = null
)
