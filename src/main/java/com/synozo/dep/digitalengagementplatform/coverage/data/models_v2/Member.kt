package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/***
 * Represents information related to the member
 * @param firstName First name of the member.
 * @param lastName Last name of the member.
 * @param dateOfBirth Date of birth of the member.
 * @param policyEffectiveDates Date range in which the policy is effective
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Member(
    @JsonProperty("firstName")
    var firstName: String?,
    @JsonProperty("lastName")
    var lastName: String?,
    @JsonProperty("dateOfBirth")
    var dateOfBirth: String?,
    @JsonProperty("relationshipTypeCode")
    var relationshipTypeCode: String?,
    @JsonProperty("policyEffectiveDates")
    var policyEffectiveDates: EffectiveDates?,
    @JsonProperty("primaryCareProvider")
    var primaryCareProvider: List<PrimaryCareProvider>?
) {
    /**
     * Joins first and last name with a space; trim drops the leftover space when either is empty,
     * so "Ann" and "" give "Ann".
     */
    val fullName: String
        get() {
            return "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
        }
}
