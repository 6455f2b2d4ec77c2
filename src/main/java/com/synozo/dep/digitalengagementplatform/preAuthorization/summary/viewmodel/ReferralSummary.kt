package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel

/**
 * Data class defining display items for Referral Summary Screens
 */
data class ReferralSummary(
    val referredTo: String?,
    val referredBy: String?,
    val memberName: String?,
    val dateRange: String?,
    val requestedId: String?,
    val overallStatusStringId: Int,
    val statusStringId: Int,
    val statusColorId: Int,
    val detailUrl: String?
)
