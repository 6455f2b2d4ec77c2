/*
 * Holds one prescription plan's coverage data: policy, plan name and type, covered members, plan
 * info and copays. Members is the only non-null field; copays and every other field may be null.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CopayEntity
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.Member
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.PrescriptionPlanInfo

data class PrescriptionCoverage(
    val policyId: String?,
    val members: List<Member>,
    val type: String?,
    val planName: String?,
    val planInfo: PrescriptionPlanInfo?,
    val copays: List<CopayEntity>?
)
