/*
 * Jackson-bound model of the contact-preferences response that
 * PreferencesApiNew.fetchContactPreferences parses into. It holds an optional preferredContactInfo
 * block with email, phone, text number, address, two notification blocks and spoken and written
 * language. Every property is nullable, so callers must handle absent values at each level.
 */
package com.synozo.dep.digitalengagementplatform.preferences.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of raising an error. Each nested class repeats the
 * annotation because a class-level annotation covers only that class's own properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactPreferences(
    @param:JsonProperty("preferredContactInfo")
    val preferredContactInfo: PreferredContactInfo?
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PreferredContactInfo(
        @param:JsonProperty("email") val email: String?,
        @param:JsonProperty("phoneNumber") val phoneNumber: String?,
        @param:JsonProperty("textPhoneNumber") val textPhoneNumber: TextPhoneNumber?,
        @param:JsonProperty("address") val address: AddressPreferences?,
        @param:JsonProperty("memberFeedback") val memberFeedback: PlanNotifications?,
        @param:JsonProperty("claimsAndBenefits") val claimsAndBenefits: PlanNotifications?,
        @param:JsonProperty("language") val language: Language?
    ) {

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class TextPhoneNumber(
            @param:JsonProperty("number") val number: String?
        )

        /**
         * This type is shared by memberFeedback and claimsAndBenefits, and each instance holds
         * separate email and text on/off flags.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class PlanNotifications(
            @param:JsonProperty("email") val email: Boolean?,
            @param:JsonProperty("text") val text: Boolean?
        )

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Language(
            @param:JsonProperty("spoken") val spokenLanguage: LanguageEnum?,
            @param:JsonProperty("written") val writtenLanguage: LanguageEnum?
        )

        /**
         * Jackson matches the spoken and written values against these constant names, and by
         * default it rejects any other string.
         */
        enum class LanguageEnum {
            ENGLISH,
            SPANISH
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AddressPreferences(
        @param:JsonProperty("city") val city: String? = null,
        @param:JsonProperty("state") val state: String? = null,
        @param:JsonProperty("street") val street: String? = null,
        @param:JsonProperty("zipCode") val zipCode: String? = null
    )

    /**
     * Unlike the response classes, this one has var fields, null defaults and no Jackson
     * annotations. It can be built empty and filled in step by step with the four notification
     * flags.
     */
    data class AllPlanNotifications(
        var memberFeedbackEmail: Boolean? = null,
        var memberFeedbackText: Boolean? = null,
        var claimsAndBenefitsEmail: Boolean? = null,
        var claimsAndBenefitsText: Boolean? = null
    )
}
