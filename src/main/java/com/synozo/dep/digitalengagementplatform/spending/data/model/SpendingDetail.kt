package com.synozo.dep.digitalengagementplatform.spending.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Spending detail model
 * @property type
 * @property name
 * @property dateOfBirth
 * @property spent
 * @property remaining
 * @property limit
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpendingDetail(
    @JsonProperty("type")
    val type: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("dateOfBirth")
    val dateOfBirth: String?,
    @JsonProperty("spent")
    val spent: Double?,
    @JsonProperty("remaining")
    val remaining: Double?,
    @JsonProperty("limit")
    val limit: Double?
)
