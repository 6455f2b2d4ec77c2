/*
 * Holds one medical plan's coverage data: policy, plan name and type, covered members, a PCP
 * medical group flag, plan info and benefit highlights. Only the two lists are non-null; every
 * other field may be null.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.GenericPlanInfo
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.MedicalHighlight
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.Member

data class MedicalCoverage(
    val policyId: String?,
    val members: List<Member>,
    val type: String?,
    val planName: String?,
    val pcpMedicalGroupRequired: Boolean?,
    val planInfo: GenericPlanInfo?,
    val benefitHighlightsList: List<MedicalHighlight>
)
