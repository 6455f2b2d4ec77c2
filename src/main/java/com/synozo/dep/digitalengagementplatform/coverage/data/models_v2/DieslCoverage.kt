/*
 * Describes one policy's coverage: its id, the members it covers, and nullable dental, medical and
 * prescription sections. The dental section uses the generic shape, while medical and prescription
 * have their own types with extra fields.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DieslCoverage(
    @JsonProperty("policyId") val policyId: String?,
    @JsonProperty("members") val members: List<Member>?,
    @JsonProperty("dental") val dieslDentalCoverage: DieslGenericCoverage?,
    @JsonProperty("medical") val dieslMedicalCoverage: DieslMedicalCoverage?,
    @JsonProperty("prescriptionDrug") val dieslPrescriptionCoverage: DieslPrescriptionCoverage?
)
