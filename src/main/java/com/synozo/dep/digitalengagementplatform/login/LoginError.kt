/*
 * Enumerates the outcomes a sign-in can fail with: generic and service failures, member
 * eligibility, OTP and terms-of-use cases. No constant overrides anything, so renaming one changes
 * the string its name and toString produce.
 */
package com.synozo.dep.digitalengagementplatform.login

/**
 * Sign-in failures. The names double as the server's error messages (see ForgeRockService) and
 * OTP_ERROR's name as an Intent extra key, so toString stays the enum name.
 */
enum class LoginError {
    ERROR,
    SERVICE_UNAVAILABLE,
    MID_NOT_ASSIGNED,
    INVALID_CREDENTIALS,
    MEMBER_FEP,
    MAXIMUM_ATTEMPTS_EXCEEDED,
    EMAIL_NOT_VERIFIED,
    MEMBER_AGE_INELIGIBLE,
    CORE_SOURCE,
    LEGAL_GUARDIAN_INELIGIBLE,
    MEMBER_NOT_FOUND,
    RESTRICTED_GROUP,
    ACCOUNT_REVOKED,
    COVERAGE_LONG_EXPIRED,
    WRONG_OTP_CODE,
    STATE_MISMATCH,
    TOKEN_USERNAME_MISMATCH,
    FORCE_CHANGE_PASSWORD,
    TOU_ERROR,
    OTP_ERROR,
    OTP_METHOD_SELECT
}
