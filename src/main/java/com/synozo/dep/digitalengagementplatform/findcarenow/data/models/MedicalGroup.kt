package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * medical group is part of the primary care provider entry
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MedicalGroup(
    @JsonProperty("addresses")
    val providerAddresses: List<ProviderAddress>?,

    @JsonProperty("effectiveDate")
    val effectiveDate: String?,

    @JsonProperty("groupName")
    val groupName: String?,

    @JsonProperty("phoneNumber")
    val phoneNumber: String?,

    @JsonProperty("siteNumber")
    val siteNumber: String?
)
