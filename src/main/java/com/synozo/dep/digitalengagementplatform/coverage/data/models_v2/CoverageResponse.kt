/*
 * Top-level coverage payload: JSON "_links" maps to links and "coverages" maps to the per-policy
 * DieslCoverage list, both nullable.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * This is a plain class rather than a data class, so equals compares identity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CoverageResponse(
    @JsonProperty("_links") val links: Links?,
    @JsonProperty("coverages") val dieslCoverages: List<DieslCoverage>?
)
