/*
 * Names the two authorization kinds a referral record can carry, each paired with a string value.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
enum class AuthorizationType(val value: String) {
    REFERRAL("REFERRAL"),
    PREAUTHORIZATION("PREAUTHORIZATION")
}
