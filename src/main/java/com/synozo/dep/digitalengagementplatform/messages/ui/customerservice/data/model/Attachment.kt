/*
 * Holds one file attached to a customer service message, bound to JSON by Jackson, and any JSON
 * keys it does not name are ignored.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Attachment(
    @JsonProperty("docId")
    val docId: String,
    @JsonProperty("docType")
    val docType: String,
    @JsonProperty("fileName")
    val fileName: String
)
