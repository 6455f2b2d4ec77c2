/*
 * A prescription plan section: type, plan name, a PrescriptionPlanInfo block in place of the
 * generic one, and an optional list of label-value copays.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DieslPrescriptionCoverage(
    @JsonProperty("type") val type: String?,
    @JsonProperty("planName") val planName: String?,
    @JsonProperty("planInfo") val planInfo: PrescriptionPlanInfo?,
    @JsonProperty("copays") val copays: List<CopayEntity>?,
) {
    /**
     * An alias for type, read on each access.
     */
    val coverageType
        get() = type
}
