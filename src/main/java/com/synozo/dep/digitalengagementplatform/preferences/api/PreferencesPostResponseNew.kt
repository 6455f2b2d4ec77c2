/*
 * Result of the preferences POST, with one flag for each field group the server reports as
 * updated: phone, text phone, email, written language, spoken language and notification
 * preferences. Each flag is nullable, and unknown JSON fields are ignored.
 */
package com.synozo.dep.digitalengagementplatform.preferences.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PreferencesPostResponseNew(
    @param:JsonProperty("phoneUpdated") val phoneUpdated: Boolean?,
    @param:JsonProperty("textPhoneUpdated") val textPhoneUpdated: Boolean?,
    @param:JsonProperty("emailUpdated") val emailUpdated: Boolean?,
    @param:JsonProperty("writtenLanguageUpdated") val writtenLanguageUpdated: Boolean?,
    @param:JsonProperty("spokenLanguageUpdated") val spokenLanguageUpdated: Boolean?,
    @param:JsonProperty("notificationPreferencesUpdated") val notificationPreferencesUpdated: Boolean?
)
