/*
 * Binds one procedure status from a detail response into a list row: its code, its description, a
 * localized status label, the granted quantity and the valid date range. The authorization type
 * passed in by the adapter only decides whether the quantity is labelled as units or as visits.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui

import android.graphics.Typeface

import androidx.recyclerview.widget.RecyclerView

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.PreAuthDetailsListItemBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.AuthorizationType
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProcedureStatus
import com.synozo.dep.digitalengagementplatform.preAuthorization.util.PreAuthReferralUtil

/**
 * PreAuthDetail View Holder.
 * @property binding PreAuthDetailsListItemBinding
 */
class PreAuthDetailViewHolder(private val binding: PreAuthDetailsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds data to view.
     * @param authType optional authType
     * @param procedureStatus ProcedureStatus
     */
    fun bindProcedureStatus(procedureStatus: ProcedureStatus, authType: AuthorizationType?) {
        binding.apply {
            procedureCodeValue.text = procedureStatus.procedureCode
            serviceRequestDescription.text = procedureStatus.procedureCodeDescription
            // The status code is upper-cased before matching, so "approved" and "Approved" both
            // map to approved, and both spellings of partially approved match. A null code or any
            // unlisted value shows unavailable.
            serviceRequestStatusValue.setText(
                when (procedureStatus.statusCode?.toUpperCase()) {
                    "PENDING" -> R.string.pending
                    "PARTIALLY APPROVED", "PARTIALLY_APPROVED" -> R.string.partially_approved
                    "APPROVED" -> R.string.approved
                    "DENIED" -> R.string.denied
                    else -> R.string.unavailable
                },
            )

            // For Display of Visits/Units
            quantityGrantedLabel.setText(
                if (authType == AuthorizationType.PREAUTHORIZATION) {
                    R.string.pre_auth_detail_units_label
                } else {
                    // Any other type, including a null one, is labelled as visits allowed.
                    R.string.visits_allowed
                },
            )
            // Example: 12 requested units shows "12". A null value shows the literal N/A rather
            // than a string resource.
            when (procedureStatus.requestedRehabilitationUnits) {
                null -> {
                    quantityGrantedValue.text = "N/A"
                }
                // 999999 marks an unlimited quantity
                999999 -> {
                    // Italic is applied on top of the view's current typeface, so its weight is
                    // kept.
                    quantityGrantedValue.setTypeface(quantityGrantedValue.typeface, Typeface.ITALIC)
                    quantityGrantedValue.setText(R.string.pre_auth_unlimited)
                }
                else -> {
                    quantityGrantedValue.text = procedureStatus.requestedRehabilitationUnits.toString()
                }
            }

            // A null result from the formatter shows the dates-unavailable text in italics. Any
            // other result is formatted a second time below and shown as it is.
            when (PreAuthReferralUtil.formatProcedureDateRange(procedureStatus)) {
                null -> {
                    serviceRequestValidValue.setText(R.string.dates_unavailable)
                    serviceRequestValidValue.setTypeface(
                        serviceRequestValidValue.typeface,
                        Typeface.ITALIC,
                    )
                }
                else -> {
                    serviceRequestValidValue.text = PreAuthReferralUtil.formatProcedureDateRange(procedureStatus)
                }
            }
        }
    }
}
