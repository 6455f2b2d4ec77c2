/*
 * Lists the provider roles a preauthorization can name; each constant's value string equals its
 * own name.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * classifies the type of Provider
 */
@JsonIgnoreProperties(ignoreUnknown = true)
enum class ProviderTypeCode(val value: String) {
    ATTENDING("ATTENDING"),
    REFERRED("REFERRED"),
    REFERRING("REFERRING"),
    SERVICING("SERVICING"),
}
