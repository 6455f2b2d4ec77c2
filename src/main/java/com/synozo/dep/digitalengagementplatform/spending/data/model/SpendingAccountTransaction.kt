package com.synozo.dep.digitalengagementplatform.spending.data.model

import android.annotation.SuppressLint

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Model to represent spending account transaction
 *
 * @property activityDate String Date of activity
 * @property processDate String Date of transaction processing
 * @property description String
 * @property amount Double, negative for debit transactions
 * @property type String, for example debit
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SpendingAccountTransaction(
    @JsonProperty("activityDate")
    val activityDate: String?,
    @JsonProperty("amount")
    private val rawAmount: Double?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("processDate")
    val processDate: String?,
    @JsonProperty("type")
    val type: String?
    ) : Serializable {

    val amount: Double?
        @SuppressLint("DefaultLocale")
        get() {
            // The type check ignores case. An amount of 25.0 with type "debit" gives -25.0. Other
            // types and a null amount pass through unchanged.
            return if (type?.toUpperCase() == "DEBIT" && rawAmount != null) -rawAmount else rawAmount
        }

    companion object
}
