/*
 * Holds one primary care provider entry from a member's coverage data, mapped by Jackson from the
 * named JSON keys.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.models_v2

import com.fasterxml.jackson.annotation.JsonProperty

data class PrimaryCareProvider(
    @JsonProperty("firstName")
     var firstName: String?,
    @JsonProperty("middleName")
    var middleName: String?,
    @JsonProperty("lastName")
    var lastName: String?,
    @JsonProperty("providerNumber")
    var providerNumber: String?,
    @JsonProperty("effectiveDate")
    var effectiveDate: String?
) {
    /**
     * Joins first and last name with one space and trims the ends; middleName is left out.
     */
    val fullName : String
        get() {
            return "$firstName $lastName".trim()
        }
}
