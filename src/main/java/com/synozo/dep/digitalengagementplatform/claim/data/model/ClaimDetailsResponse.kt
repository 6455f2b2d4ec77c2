/*
 * Jackson model for one claim's full details: patient, provider, per-type sections for medical,
 * pharmacy and dental, dates, status and money totals. Every property is nullable, so a key
 * missing from the JSON simply leaves that property null.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * The JSON key billingProvider is read into the provider property of type Provider, not
 * BillingProvider. The totals are held as strings here, whereas ClaimSummary holds its amounts as
 * Double.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ClaimDetailsResponse(
    @JsonProperty("_links") val links: Links?,
    @JsonProperty("patient") val patient: Patient?,
    @JsonProperty("billingProvider") val provider: Provider?,
    @JsonProperty("medical") val medical: MedicalClaim?,
    @JsonProperty("pharmacy") val pharmacy: PharmacyClaim?,
    @JsonProperty("dental") val dental: DentalClaim?,
    @JsonProperty("billingBeginDate") val billingBeginDate: String?,
    @JsonProperty("claimSubmittedDate") val claimSubmittedDate: String?,
    @JsonProperty("documentControlNumber") val documentControlNumber: String?,
    @JsonProperty("insuranceClaimCategory") val insuranceClaimCategory: String?,
    @JsonProperty("claimStatusDescription") val claimStatusDescription: String?,
    @JsonProperty("totalPatientShareAmount") val totalPatientShareAmount: String?,
    @JsonProperty("totalBilledAmount") val totalBilledAmount: String?,
    @JsonProperty("totalPaidAmount") val totalPaidAmount: String?,
    @JsonProperty("totalOtherInsurancePaidAmount") val totalOtherInsurancePaidAmount: String?,
    @JsonProperty("csPhone") val csPhone: String?
)
