/*
 * Jackson model for one card's image data: front and back strings plus policy and subscriber ids,
 * all nullable, with unknown JSON fields skipped.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class IdCardImage(
    @JsonProperty("policyId") val policyId: String?,
    @JsonProperty("front") val front: String?,
    @JsonProperty("back") val back: String?,
    @JsonProperty("subscriberId") val subscriberId: String?
)
