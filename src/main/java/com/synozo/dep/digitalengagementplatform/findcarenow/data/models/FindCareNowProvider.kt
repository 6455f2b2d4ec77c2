/*
 * Jackson model of one care location with its provider identity, coordinates, distance, phone,
 * postal address and network indicator. Coordinates are kept as two separate nullable doubles
 * rather than a Coordinates object.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored. The JSON keys addressLine1 and addressLine2 bind to addrLine1 and
 * addrLine2, so renaming the Kotlin properties keeps the wire names only while the annotations
 * stay.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareNowProvider(

    @JsonProperty("providerId")
    val providerId: String?,

    @JsonProperty("providerName")
    val providerName: String?,

    @JsonProperty("providerType")
    val providerType: String?,

    @JsonProperty("locationId")
    val locationId: Int?,

    @JsonProperty("locationName")
    val locationName: String?,

    @JsonProperty("longitude")
    val longitude: Double?,

    @JsonProperty("latitude")
    val latitude: Double?,

    @JsonProperty("distance")
    val distance: Double?,

    @JsonProperty("phone")
    val phone: String?,

    @JsonProperty("addressLine1")
    val addrLine1: String?,

    @JsonProperty("addressLine2")
    val addrLine2: String?,

    @JsonProperty("city")
    val city: String?,

    @JsonProperty("state")
    val state: String?,

    @JsonProperty("zipCode")
    val zipCode: String?,

    @JsonProperty("networkIndicator")
    val networkIndicator: String?)
