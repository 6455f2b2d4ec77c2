/*
 * Jackson model of one primary care provider's name, provider number, effective date, phone and
 * addresses; all fields are nullable, so keys missing from the JSON become null.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareNowPrimaryCareProvider(
    @JsonProperty("firstName")
    val firstName: String?,

    @JsonProperty("middleName")
    val middleName: String?,

    @JsonProperty("lastName")
    val lastName: String?,

    @JsonProperty("providerNumber")
    val providerNumber: String?,

    @JsonProperty("effectiveDate")
    val effectiveDateList: String?,

    @JsonProperty("phoneNumber")
    val phoneNumber: String?,

    @JsonProperty("addresses")
    val addresses: List<ProviderAddress>?
)
