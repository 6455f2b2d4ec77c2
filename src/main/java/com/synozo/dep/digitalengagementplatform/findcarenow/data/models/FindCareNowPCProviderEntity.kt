package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Primary care provider entry with its medical group and plan name
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareNowPCProviderEntity(

    @JsonProperty("medicalGroup")
    val medicalGroup: MedicalGroup?,

    @JsonProperty("planName")
    val planName: String?,

    @JsonProperty("primaryCareProvider")
    val primaryCareProvider: FindCareNowPrimaryCareProvider?
)
