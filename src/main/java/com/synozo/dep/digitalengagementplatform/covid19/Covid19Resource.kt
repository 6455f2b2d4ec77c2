/*
 * Jackson-mapped item with a title, content text and _links, read as one element of
 * Covid19Response.resources.
 */
package com.synozo.dep.digitalengagementplatform.covid19

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * Extra JSON keys are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Covid19Resource(
    @JsonProperty("title") val title: String,
    @JsonProperty("content") val content: String,
    @JsonProperty("_links") val links: Links
)
