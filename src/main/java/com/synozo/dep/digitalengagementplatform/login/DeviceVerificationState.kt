/*
 * Has only two constants, so no separate failed state exists here.
 */
package com.synozo.dep.digitalengagementplatform.login

/**
 * Whether this sign-in has passed the OTP device check yet.
 */
enum class DeviceVerificationState {
    UNCHECKED,
    SUCCESSFUL
}
