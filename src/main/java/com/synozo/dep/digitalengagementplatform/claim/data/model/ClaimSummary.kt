/*
 * Jackson model for one row of a claims list, with billing dates, provider name, claim
 * identifiers, patient name and birth date, and amounts.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Unknown JSON fields are skipped. All text fields and nested objects are nullable, but
 * patientShareAmount and totalBilled are non-null Double values, unlike the string totals in
 * ClaimDetailsResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ClaimSummary(
    @JsonProperty("_links") val links: Links?,
    @JsonProperty("billingBeginDate") val billingBeginDate: String?,
    @JsonProperty("billingEndDate") val billingEndDate: String?,
    @JsonProperty("billingProvider") val billingProvider: BillingProvider?,
    @JsonProperty("claimId") val claimId: String?,
    @JsonProperty("claimStatusDescription") val claimStatusDescription: String?,
    @JsonProperty("documentControlNumber") val documentControlNumber: String?,
    @JsonProperty("insuranceClaimCategory") val insuranceClaimCategory: String?,
    @JsonProperty("patientBirthDate") val patientBirthDate: String?,
    @JsonProperty("patientFirstName") val patientFirstName: String?,
    @JsonProperty("patientLastName") val patientLastName: String?,
    @JsonProperty("patientShareAmount") val patientShareAmount: Double,
    @JsonProperty("totalBilled") val totalBilled: Double
)
