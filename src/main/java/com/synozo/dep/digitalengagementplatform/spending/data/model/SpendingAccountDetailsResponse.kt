package com.synozo.dep.digitalengagementplatform.spending.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Class to represent details of a spending account
 * @property effectiveDate Date as a list of integers
 * @property transactions List of [SpendingAccountTransaction] for given account
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpendingAccountDetailsResponse(
    @JsonProperty("accountNumber")
    val accountNumber: String?,
    @JsonProperty("accountType")
    val accountType: String?,
    @JsonProperty("accountName")
    val accountName: String?,
    @JsonProperty("accountStatus")
    val accountStatus: String?,
    @JsonProperty("availableBalance")
    val availableBalance: Double?,
    @JsonProperty("currentBalance")
    val currentBalance: Double?,
    @JsonProperty("interestRate")
    val interestRate: Double?,
    @JsonProperty("ytdInterest")
    val ytdInterest: Double?,
    @JsonProperty("effectiveDate")
    val effectiveDate: List<Int>?,
    @JsonProperty("transactions")
    val transactions: List<SpendingAccountTransaction>?,
    @JsonProperty("fundingFrequency")
    val fundingFrequency: String?,
    @JsonProperty("hcaMaximum")
    val hcaMaximum: Double?,
    @JsonProperty("hcaContribution")
    val hcaContribution: Double?,
    @JsonProperty("rollover")
    val rollover: String?
)
