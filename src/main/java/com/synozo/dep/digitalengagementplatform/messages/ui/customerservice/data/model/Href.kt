package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class representing an href link from the data set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Href(
    @JsonProperty("href")
    val href: String? = null
)
