package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * response containing details of matching preauthorizations
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PreAuthReferralResponse(
    @JsonProperty(value = "preAuthReferrals")
    val preAuthReferrals: List<PreAuthReferral>?,
    @JsonProperty(value = "_links")
    val links: Links?
)
