package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel

/**
 * Data class defining display items for PreAuth Summary Screens
 */
data class PreAuthSummary(
    val requestingProvider: String?,
    val memberName: String?,
    val dateRange: String?,
    val requestedId: String?,
    val overallStatusStringId: Int,
    val statusStringId: Int,
    val statusColorId: Int,
    val detailUrl: String?
)
