package com.synozo.dep.digitalengagementplatform.spending.data.model

import com.synozo.dep.digitalengagementplatform.network.Links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * SpendingAccountResponse response class containing links
 *
 * @property links [Links]
 * @property deSpendingAccount [DeSpendingAccount]
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpendingAccountResponse(
    @JsonProperty("_links")
    val links: Links?,
    @JsonProperty("deSpendingAccount")
    val deSpendingAccount: DeSpendingAccount?
)
