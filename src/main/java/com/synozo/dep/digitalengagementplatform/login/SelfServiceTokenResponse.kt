/*
 * Jackson-mapped reply holding the self-service token; unknown fields are skipped, and a missing
 * token defaults to empty.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SelfServiceTokenResponse(
    @JsonProperty("selfServiceToken") val selfServiceToken: String = ""
)
