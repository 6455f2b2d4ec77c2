/*
 * Jackson model of a response carrying a nurseline entry and links.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Unknown keys are ignored; unlike links, nurseLineEntity is declared non-null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareNowVirtualResponse(
    @JsonProperty("nurseline")
    val nurseLineEntity: NurseLineEntity,

    @JsonProperty("_links")
    val links: Links?
)
