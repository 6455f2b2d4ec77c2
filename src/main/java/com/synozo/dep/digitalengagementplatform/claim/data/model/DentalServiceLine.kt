/*
 * Maps one dental service line from JSON, where only billedAmount is read as a number and the
 * other amounts and both service dates stay as raw strings for callers to parse.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable, and unrecognized JSON keys are ignored rather than failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DentalServiceLine(
        @JsonProperty("billedAmount")
        val billedAmount: Double?,

        @JsonProperty("networkDiscountAmount")
        val networkDiscountAmount: String?,

        @JsonProperty("otherCarrierPaidAmount")
        val otherCarrierPaidAmount: String?,

        @JsonProperty("paidAmount")
        val paidAmount: String?,

        @JsonProperty("patientShareAmount")
        val patientShareAmount: String?,

        @JsonProperty("serviceBeginDate")
        val serviceBeginDate: String?,

        @JsonProperty("serviceEndDate")
        val serviceEndDate: String?
)
