/*
 * Plain immutable summary of one claim, with no Jackson annotations, unlike the service-line
 * models.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import java.util.Date

/**
 * The three dates may be null, while every text field and both amounts are non-null.
 */
data class ClaimSummaryModel(
    val billingBeginDate: Date?,
    val billingEndDate: Date?,
    val billingProviderName: String,
    val claimId: String,
    val claimStatusDescription: String,
    val documentControlNumber: String,
    val insuranceClaimCategory: String,
    val patientBirthDate: Date?,
    val patientName: String,
    val patientShareAmount: Double,
    val totalBilled: Double,
    val claimDetailLink: String) {
}
