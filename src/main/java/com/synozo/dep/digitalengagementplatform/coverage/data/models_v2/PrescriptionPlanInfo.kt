/*
 * Holds the prescription plan fields from a coverage response, mapped by Jackson from the named
 * JSON keys; every field is nullable, so an absent key leaves null.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class   PrescriptionPlanInfo (
    @JsonProperty("planType")
    var planType: String?,
    @JsonProperty("idNumber")
    var idNumber: String?,
    @JsonProperty("groupNumber")
    var groupNumber: String?,
    @JsonProperty("effectiveDate")
    var effectiveDate: String?,
    @JsonProperty("endDate")
    var endDate: String?,
    @JsonProperty("rxBin")
    var rxBin : String?,
    @JsonProperty("rxPCN")
    var rxPCN : String?
)
