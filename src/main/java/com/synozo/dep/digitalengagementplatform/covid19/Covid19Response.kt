/*
 * Jackson-mapped body of Covid19Api.fetchCovid19Data, which Covid19ViewModel passes out through
 * its data LiveData after a successful request.
 */
package com.synozo.dep.digitalengagementplatform.covid19

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Keys beyond these four are skipped when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Covid19Response(
    @JsonProperty("title") val title: String,
    @JsonProperty("content") val content: String,
    @JsonProperty("resources") val resources: List<Covid19Resource>,
    @JsonProperty("_links") val links: Links
)
