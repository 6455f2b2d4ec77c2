/*
 * Formats an auth token as a name=value Cookie header, for example eauthcookie=abc.
 */
package com.synozo.dep.digitalengagementplatform.login

data class ForgeRockAuthCookie(
    val authToken: String,
    val cookieName: String = "eauthcookie"
) {
    override fun toString(): String = "$cookieName=$authToken"
}
