package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Wrapper for the care now provider response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareNowProviderResponse(
    @JsonProperty("providers")
    val providers: List<ProviderWrapper>?,

    @JsonProperty("_links")
    val links: Links?
)
