/*
 * Holds nullable access and ID token strings, each defaulting to null.
 */
package com.synozo.dep.digitalengagementplatform.authorize

data class RefreshTokenResponse(
    val access_token: String? = null,
    val id_token: String? = null
)
