/*
 * A medical plan section: type, plan name and generic plan info, plus a flag for whether a PCP
 * medical group is required and a list of benefit highlights.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only benefitHighlightsList is non-nullable here, unlike the other fields in these models.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DieslMedicalCoverage(
    @JsonProperty("type") val type: String?,
    @JsonProperty("planName") val planName: String?,
    @JsonProperty("pcpMedicalGroupRequired") val pcpMedicalGroupRequired: Boolean?,
    @JsonProperty("planInfo") val planInfo: GenericPlanInfo?,
    @JsonProperty("benefitHighlights") val benefitHighlightsList: List<MedicalHighlight>
) {
    /**
     * An alias for type.
     */
    val coverageType
        get() = type
}
