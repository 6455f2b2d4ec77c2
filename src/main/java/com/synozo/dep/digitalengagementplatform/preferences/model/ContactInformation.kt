/*
 * Holds contact details, spoken and written language choices and two notification settings of the
 * PlanNotifications type from the contact preferences API, mapped to JSON keys that match the
 * property names.
 */
package com.synozo.dep.digitalengagementplatform.preferences.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences.PreferredContactInfo.PlanNotifications

/**
 * Null properties are left out on serialisation, and each defaults to null, so an object built
 * with only email set writes just that one key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ContactInformation(
    @JsonProperty("phoneNumber")
    val phoneNumber: String? = null,
    @JsonProperty("textPhoneNumber")
    val textPhoneNumber: String? = null,
    @JsonProperty("email")
    val email: String? = null,
    @JsonProperty("spokenLanguage")
    val spokenLanguage: String? = null,
    @JsonProperty("writtenLanguage")
    val writtenLanguage: String? = null,
    @JsonProperty("claimsAndBenefits")
    val claimsAndBenefits: PlanNotifications? = null,
    @JsonProperty("memberFeedback")
    val memberFeedback: PlanNotifications? = null,
)
