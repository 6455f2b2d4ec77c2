package com.synozo.dep.digitalengagementplatform.utils

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

object DEPDateFormatter {
    val messagesFormatList =
        listOf(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    @JvmStatic
    fun parseDate(date: String, inputFormatList: List<DateTimeFormatter>): LocalDate? {
        // Formats are tried in list order; the first that parses wins and its time part is
        // dropped.
        for (inputFormat in inputFormatList)
            try {
                return LocalDate.parse(date, inputFormat)
            } catch (e: DateTimeParseException) {
                // do nothing, will try next one
            }
        // Null when no format matches or the list is empty.
        return null
    }

    /** US dollars with cents, e.g. 1234.5 gives "$1,234.50". */
    @JvmStatic
    fun formatAmount(amount: Double): String = currency(2).format(amount)

    /** A limit in US dollars; whole amounts drop the cents, e.g. 1500.0 gives "$1,500". */
    @JvmStatic
    fun formatLimitAmount(amount: Double): String =
        currency(if (amount % 1.0 == 0.0) 0 else 2).format(amount)

    /** US dollars with cents, e.g. 15.0 gives "$15.00". */
    @JvmStatic
    fun formatCurrency(amount: Double): String = currency(2).format(amount)

    /**
     * Rewrites a date from one pattern to another, e.g. ("yyyy-MM-dd", "MMM d, yyyy", "2020-03-05")
     * gives "Mar 5, 2020". A null date gives ""; one that does not match the input pattern is
     * returned as it is.
     */
    @JvmStatic
    fun convertDateFormat(inputPattern: String, outputPattern: String, date: String?): String {
        if (date == null) return ""
        return try {
            val parsed = SimpleDateFormat(inputPattern, Locale.US).parse(date) ?: return date
            SimpleDateFormat(outputPattern, Locale.US).format(parsed)
        } catch (e: ParseException) {
            date
        }
    }

    @JvmStatic
    fun formatDate(inputPattern: String, outputPattern: String, date: String?): String =
        convertDateFormat(inputPattern, outputPattern, date)

    /** The date shown to the member, month/day/year, e.g. (1990, 3, 5) gives "03/05/1990". */
    @JvmStatic
    fun formatForDisplay(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%02d/%02d/%04d", month, day, year)

    /** The date sent to the server, year-month-day, e.g. (1990, 3, 5) gives "1990-03-05". */
    @JvmStatic
    fun formatForRequest(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

    private fun currency(fractionDigits: Int): NumberFormat =
        NumberFormat.getCurrencyInstance(Locale.US).apply {
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }
}

/** The formatter, as the message screens reach its date formats. */
val instance: DEPDateFormatter
    get() = DEPDateFormatter

fun parseDate(date: String, inputFormatList: List<DateTimeFormatter>): LocalDate? =
    DEPDateFormatter.parseDate(date, inputFormatList)

@JvmName("parseDateOf")
fun String.parseDate(inputFormatList: List<DateTimeFormatter>): LocalDate? =
    DEPDateFormatter.parseDate(this, inputFormatList)
