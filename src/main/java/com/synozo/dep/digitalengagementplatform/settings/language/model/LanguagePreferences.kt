/*
 * Holds the contact's language preference, which is null when none was received.
 */
package com.synozo.dep.digitalengagementplatform.settings.language.model

import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences

data class LanguagePreferences(val language: ContactPreferences.PreferredContactInfo.Language?)
