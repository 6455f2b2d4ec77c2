/*
 * Reads the stage and token id from an authentication reply, defaulting both to empty strings.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthenticateTokenResponse(
    val stage: String = "",
    val tokenId: String = ""
)
