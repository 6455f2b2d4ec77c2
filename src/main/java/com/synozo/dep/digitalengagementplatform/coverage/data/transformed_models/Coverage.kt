/*
 * Gathers the transformed dental, medical and prescription coverage plus links, and answers
 * per-type member questions by picking the matching coverage with a when on CoverageTypes. A
 * missing coverage or member list gives an empty name or a count of zero, so getMemberCount can
 * bound the index passed to getMemberFullName.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageTypes
import com.synozo.dep.digitalengagementplatform.network.Links

data class Coverage(
    var dentalCoverage: GenericCoverage?,
    var medicalCoverage: MedicalCoverage?,
    var prescriptionCoverage: PrescriptionCoverage?,
    val links: Links?
) {
    /**
     * The safe calls guard only nulls, so memberIndex must be below getMemberCount for that type:
     * with two members, index 2 throws.
     */
    fun getMemberFullName(coverageType: CoverageTypes, memberIndex: Int): String {
        return when (coverageType) {
            CoverageTypes.MEDICAL -> medicalCoverage?.members?.get(memberIndex)?.fullName ?: ""
            CoverageTypes.PRESCRIPTION -> prescriptionCoverage?.members?.get(memberIndex)?.fullName
                ?: ""
            CoverageTypes.DENTAL -> dentalCoverage?.members?.get(memberIndex)?.fullName ?: ""
            else -> ""
        }
    }

    fun getMemberCount(coverageType: CoverageTypes): Int {
        return when (coverageType) {
            CoverageTypes.MEDICAL -> medicalCoverage?.members?.size ?: 0
            CoverageTypes.PRESCRIPTION -> prescriptionCoverage?.members?.size ?: 0
            CoverageTypes.DENTAL -> dentalCoverage?.members?.size ?: 0
            else -> 0
        }
    }
}
