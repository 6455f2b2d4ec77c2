/*
 * Holds only the message of an authentication error reply, ignoring other JSON keys.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthenticateErrorResponse(
    val message: String? = null
)
