package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class representing links from the data set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Links(
    @JsonProperty("claimsLetter")
    val claimsLetter: Href?
)
