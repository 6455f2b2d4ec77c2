/*
 * Holds one provider from a preauthorization detail as mapped from JSON; nationalIdentifier,
 * typeCode and name just return the matching constructor fields, so each is null whenever its
 * field is.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * provider details for a service authorization
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProviderDetail(
    @JsonProperty("providerId")
    val providerId: String?,
    @JsonProperty("nationalProviderId")
    val nationalProviderId: String?,
    @JsonProperty("providerTypeCode")
    val providerTypeCode: ProviderTypeCode?,
    @JsonProperty("fullName")
    val fullName: String?
) {

    val nationalIdentifier: String?
        get() = nationalProviderId

    val typeCode: ProviderTypeCode?
        get() = providerTypeCode

    val name: String?
        get() = fullName
}
