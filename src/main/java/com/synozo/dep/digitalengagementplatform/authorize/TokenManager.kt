/*
 * Keeps the session's tokens and cookies in mutable fields and tracks when the access token
 * expires, set from an AccessTokenResponse.
 */
package com.synozo.dep.digitalengagementplatform.authorize

import com.synozo.dep.digitalengagementplatform.login.AccessTokenResponse
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import java.util.Date

@DebugOpenClass
open class TokenManager {
    var accessToken: String? = null

    var refreshToken: String? = null

    var idToken: String? = null

    var ssoCookie: String? = null

    var amlbCookie: String? = null

    var expirationDate: Date? = null

    /**
     * Converts a lifetime in seconds to an absolute Date; 3600 gives now plus 3,600,000 ms.
     */
    private fun expirationFromNow(expiresInSeconds: Long): Date {
        return Date(Date().time + expiresInSeconds * 1000)
    }

    fun clearTokens() {
        accessToken = null
        refreshToken = null
        idToken = null
        ssoCookie = null
        expirationDate = null
    }

    /**
     * Counts as expired when no expiration is set, and 30 seconds early otherwise: a 3600-second
     * token reads as expired after 3570 seconds.
     */
    fun isExpired(): Boolean {
        return expirationDate?.let { it ->
            val expirationOverlap = Date(it.time.minus(30000))
            Date().after(expirationOverlap)
        } ?: true
    }

    fun updateFromResponse(response: AccessTokenResponse) {
        accessToken = response.accessToken
        refreshToken = response.refreshToken
        idToken = response.idToken
        expirationDate = expirationFromNow(response.expiresIn)
    }

}
