package com.synozo.dep.digitalengagementplatform.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object DepDateFormatterKt {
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
}
