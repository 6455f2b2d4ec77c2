/*
 * Jackson-mapped nurse line contact with a phoneNumber and a textTelephone value, either possibly
 * absent; unknown JSON keys are skipped.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NurseLineEntity(
    @JsonProperty("phoneNumber") val phoneNumber: String?,
    @JsonProperty("textTelephone") val textTelephone: String?
)
