package com.synozo.dep.digitalengagementplatform.preAuthorization.util

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProcedureStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PreAuthReferralUtil {
    companion object {
        /**
         * formats a date as a string in the format of MMM dd, yyyy
         */
        private fun formatDate(date: Date): String {
            // Locale.ENGLISH keeps month abbreviations in English whatever the device locale is.
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            return dateFormat.format(date)
        }

        /**
         * Formats a ProcedureStatus's dates into a single string in the format of MMM dd, yyyy - MMM dd, yyyy
         * If identical dates, it will display only one date
         * If no dates exist, it returns null.
         * @param procedureStatus: ProcedureStatus
         * @return returns formatted date string
         */
        fun formatProcedureDateRange(procedureStatus: ProcedureStatus): String? {
            val beginDate = procedureStatus.requestedBeginDate
            val endDate = procedureStatus.requestedEndDate
            return if (beginDate != null && endDate != null) {
                // Date equality compares exact milliseconds, so the same day with different times
                // still shows as a range.
                if (beginDate == endDate) {
                    formatDate(beginDate)
                } else {
                    "${formatDate(beginDate)} - ${formatDate(endDate)}"
                }
            } else beginDate?.let { formatDate(it) }
                ?: endDate?.let { formatDate(it) }
        }

        /**
         * Formats two dates into a single string in the format of MMM dd, yyyy - MMM dd, yyyy
         * If identical dates, it will display only one date
         * If no dates exists, it returns null.
         * @param startDate: Date
         * @param endDate: Date
         * @return returns formatted date string
         */
        fun formatDateRange(startDate: Date?, endDate: Date?): String? {
            // This follows the same rules as formatProcedureDateRange but takes the two dates
            // directly.
            return if (startDate != null && endDate != null) {
                if (startDate == endDate) {
                    formatDate(startDate)
                } else {
                    "${formatDate(startDate)} - ${formatDate(endDate)}"
                }
            } else if (startDate != null) {
                formatDate(startDate)
            } else if (endDate != null) {
                formatDate(endDate)
            } else null
        }
    }
}
