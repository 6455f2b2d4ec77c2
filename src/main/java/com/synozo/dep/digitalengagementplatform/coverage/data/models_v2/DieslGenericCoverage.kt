/*
 * A plan section with a type, a plan name and the shared GenericPlanInfo block; DieslCoverage
 * reads its dental section into this shape.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DieslGenericCoverage(
    @JsonProperty("type") val type: String?,
    @JsonProperty("planName") val planName: String?,
    @JsonProperty("planInfo") val planInfo: GenericPlanInfo?
) {
    /**
     * An alias for type, read again on each access.
     */
    val coverageType
        get() = type
}
