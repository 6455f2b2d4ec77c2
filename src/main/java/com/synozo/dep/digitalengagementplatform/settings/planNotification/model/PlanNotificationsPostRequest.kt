/*
 * Holds optional email and text strings, either of which may be null.
 */
package com.synozo.dep.digitalengagementplatform.settings.planNotification.model

data class PlanNotificationsPostRequest(
    val email: String?,
    val text: String?
)
