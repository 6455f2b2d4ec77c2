/*
 * Jackson model that maps the TOUError, userName and hcscForcePwDReset keys to Kotlin names. A
 * missing reset key reads as false, and the other missing keys read as null.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class IdTokenPayload(
    @JsonProperty("TOUError") val touError: Boolean? = null,
    @JsonProperty("userName") val userId: String? = null,
    @JsonProperty("hcscForcePwDReset") val forcePwdReset: Boolean = false
)
