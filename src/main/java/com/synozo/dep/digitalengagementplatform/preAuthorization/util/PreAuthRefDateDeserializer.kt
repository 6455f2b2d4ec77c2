/*
 * Reads yyyy-MM-dd JSON strings into Date values for Jackson, returning null for non-string
 * tokens, empty strings and text that fails to parse, and logging each parse failure.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.util

import android.util.Log
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class PreAuthRefDateDeserializer : JsonDeserializer<Date?>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): Date? {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // calls.
        val simpleDate = SimpleDateFormat("yyyy-MM-dd")
        if (p.currentToken == JsonToken.VALUE_STRING) {
            if (!p.text.isNullOrEmpty()) {
                try {
                    return simpleDate.parse(p.text)
                } catch (e: ParseException) {
                    Log.e("ParseException", "There was an error parsing this date: ${p.text}")
                    return null
                }
            }
        }
        return null
    }
}
