/*
 * Holds the transformed form of one coverage built from Member entries and GenericPlanInfo.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.GenericPlanInfo
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.Member

/**
 * members is non-null, unlike the other fields, so an absent list has to be given as empty.
 */
class GenericCoverage(
    var policyId: String?,
    var members: List<Member>,
    var type: String?,
    var planName: String?,

    var planInfo: GenericPlanInfo?,
)
