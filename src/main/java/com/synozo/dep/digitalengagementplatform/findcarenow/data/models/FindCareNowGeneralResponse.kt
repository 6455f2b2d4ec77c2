package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Response holding the primary care provider entries and links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareNowGeneralResponse(

    @JsonProperty("_links")
    val links: Links?,

    @JsonProperty("providers")
    val providers: List<FindCareNowPCProviderEntity>?
)
