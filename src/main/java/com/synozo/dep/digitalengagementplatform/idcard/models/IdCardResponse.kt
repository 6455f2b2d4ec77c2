/*
 * Jackson model for the card fetch response: the IdCards payload under idCards and link data under
 * _links, both null when absent, with unknown fields skipped.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

@JsonIgnoreProperties(ignoreUnknown = true)
data class IdCardResponse(
    @JsonProperty("idCards")
    val idCards: IdCards? = null,
    @JsonProperty("_links")
    val links: Links? = null
)
