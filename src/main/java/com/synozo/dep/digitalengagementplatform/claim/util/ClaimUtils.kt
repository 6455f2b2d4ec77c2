/*
 * Turns claim data into display text. Epoch milliseconds become a UTC calendar day plus a
 * formatted label, and raw status and claim type strings become localized resource strings.
 * Without a Context, or for unknown values, the input comes back unchanged.
 */
package com.synozo.dep.digitalengagementplatform.claim.util

import android.content.Context
import com.synozo.android.providerfindernm.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object ClaimUtils {
    fun formatDate(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern(
            "MMM dd, yyyy",
            Locale.getDefault()
        )
        return formatter.format(date)
    }

    /**
     * Null yields an empty label paired with today's date. Otherwise the instant is read as a UTC
     * day, so it can differ from the day on the device clock.
     */
    fun parseMillisToDate(milliSeconds: Long?): Pair<String, LocalDate> {
        if (milliSeconds == null)
            return Pair("", LocalDate.now())
        else {
            val date = Instant.ofEpochMilli(milliSeconds).atZone(ZoneId.of("UTC")).toLocalDate()
            return Pair(formatDate(date), date)
        }
    }

    fun translateStatus(status: String?, context: Context?): String? {
        if (context == null) return status
        // Matching ignores case, so "PAID" and "Paid" both map to the paid string.
        return when (status?.lowercase(Locale.getDefault())) {
            "processed" -> context.getString(R.string.processed)
            "paid" -> context.getString(R.string.paid)
            "processing" -> context.getString(R.string.processing)
            "not paid" -> context.getString(R.string.not_paid)
            else -> status // fallback
        }
    }

    fun translateClaimType(type: String?, context: Context?): String? {
        if (context == null) return type

        return when (type?.lowercase(Locale.getDefault())) {
            "pharmacy" -> context.getString(R.string.pharmacy)
            "dental" -> context.getString(R.string.claim_type_dental)
            "medical" -> context.getString(R.string.claim_type_medical)
            else -> type // fallback
        }
    }
}
