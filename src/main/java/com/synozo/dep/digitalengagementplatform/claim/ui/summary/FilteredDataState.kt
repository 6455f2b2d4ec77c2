package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummaryModel

/**
 * Defines a filtered claim summary data state
 * @property claims List of filtered claims
 * @property appliedFiltersCount Number of filters applied
 * @property totalClaimsCount Total number of claims (not filtered)
 */
data class FilteredDataState(
    val claims: List<ClaimSummaryModel>,
    val appliedFiltersCount: Int,
    val totalClaimsCount: Int
)
