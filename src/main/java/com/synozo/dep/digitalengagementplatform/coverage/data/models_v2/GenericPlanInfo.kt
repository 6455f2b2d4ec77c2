/*
 * Plan identifiers shared by the dental and medical sections: plan type, id number and group
 * number, and effective and end dates kept as unparsed strings.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GenericPlanInfo(
    @JsonProperty("planType") val planType: String?,
    @JsonProperty("idNumber") val idNumber: String?,
    @JsonProperty("groupNumber") val groupNumber: String?,
    @JsonProperty("effectiveDate") val effectiveDate: String?,
    @JsonProperty("endDate") val endDate: String?
)
