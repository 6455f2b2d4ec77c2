package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummaryModel

/**
 * Defines an unfiltered claim data state
 * @property claims List of claims
 */
data class UnfilteredDataState(val claims: List<ClaimSummaryModel>)
