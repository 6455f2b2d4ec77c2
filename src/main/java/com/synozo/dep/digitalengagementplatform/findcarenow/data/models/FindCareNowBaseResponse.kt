package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Base response carrying only the links of a find care now call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareNowBaseResponse(
    @JsonProperty("_links")
    val links: Links?
)
