/*
 * Username and password credentials sent to obtain a self-service token.
 */
package com.synozo.dep.digitalengagementplatform.login

data class SelfServiceTokenRequest(
    val username: String,
    val password: String
)
