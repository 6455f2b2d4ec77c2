/*
 * Wraps a reply that carries messages, with status fields, an Error, a line of business and the
 * message list. Every field defaults to null, so a reply with none of these keys still parses.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because messages is a var, it can be replaced after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerServiceMessagesResponse(
    @JsonProperty("statusMessage")
    val statusMessage: String? = null,
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("statusCode")
    val statusCode: String? = null,
    @JsonProperty("errors")
    val errors: Error? = null,
    @JsonProperty("lineOfBusiness")
    val lineOfBusiness: String? = null,
    @JsonProperty("messages")
    var messages: List<CustomerServiceMessage>? = null
)
