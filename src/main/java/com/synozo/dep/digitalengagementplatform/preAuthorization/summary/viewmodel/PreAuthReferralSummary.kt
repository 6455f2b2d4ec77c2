package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel

/**
 * ViewModel containing both Pre-Authorization and Referral item
 *
 */
data class PreAuthReferralSummary(val preAuthList: List<PreAuthSummary>,
                                  val referralList: List<ReferralSummary>)
