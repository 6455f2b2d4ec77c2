/*
 * Carries the fields of an OAuth-style token reply, binding each snake_case JSON key to a Kotlin
 * property; fields absent from the JSON keep their empty-string or zero defaults.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, so extra fields in the reply do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccessTokenResponse(
    @JsonProperty("access_token")
    val accessToken: String? = "",
    @JsonProperty("refresh_token")
    val refreshToken: String? = "",
    @JsonProperty("scope")
    val scope: String = "",
    @JsonProperty("id_token")
    val idToken: String? = "",
    @JsonProperty("token_type")
    val tokenType: String? = "",
    @JsonProperty("expires_in")
    val expiresIn: Long = 0
)
