package com.synozo.dep.digitalengagementplatform.spending.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DeSpendingAccount root class
 *
 * @property accountCode
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeSpendingAccount(
    @JsonProperty("accountCode")
    val accountCode: String?
)
