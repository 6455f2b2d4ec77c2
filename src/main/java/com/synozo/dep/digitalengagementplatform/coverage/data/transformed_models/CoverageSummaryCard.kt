/*
 * Carries the card type, plan type and effective date for one coverage summary; any field may be
 * null.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageTypes

data class CoverageSummaryCard(
    val cardType: CoverageTypes?, val planType: String?, val effectiveDate: String?
)
