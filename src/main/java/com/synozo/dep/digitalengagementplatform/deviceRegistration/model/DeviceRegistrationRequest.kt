/*
 * Carries the device and app details posted for device registration; only the two mobile
 * identifiers may be null.
 */
package com.synozo.dep.digitalengagementplatform.deviceRegistration.model

data class DeviceRegistrationRequest(
    val model: String,
    val operatingSystem: String,
    val operatingSystemVersion: String,
    val mobileUserIdentifier: String?,
    val mobileChannelIdentifier: String?,
    val mobileAppKey: String
)
