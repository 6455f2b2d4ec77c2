/*
 * Jackson model for an error body, where code defaults to 0, both texts to null, and unknown
 * fields are ignored.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForgeRockErrorResponse(
    var code: Int = 0,
    var reason: String? = null,
    var message: String? = null
)
