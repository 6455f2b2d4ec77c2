/*
 * Models one customer service message as Jackson reads it from JSON. Only msgId, createdAt,
 * updatedAt and deleteFlag are non-null; every other field may be absent. The list extension in
 * CustomerServiceMessagesResponseKt uses these fields in a fixed way: responseType picks the
 * inbox, a deleteFlag of exactly "N" keeps a message, createdAt sets the order, and msgBody is
 * Base64-decoded before it is searched. Attachments and _links point to the Attachment and Links
 * types.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because unknown keys are ignored, the server can add new fields without breaking parsing. The
 * equals and hashCode that the data class builds from every field are what the diff callback
 * compares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerServiceMessage(
    @JsonProperty("msgId")
    val msgId: String,
    @JsonProperty("caseNbr")
    val caseNbr: String?,
    @JsonProperty("mid")
    val mid: String?,
    @JsonProperty("sourceSystem")
    val sourceSystem: String?,
    @JsonProperty("groupNbr")
    val groupNbr: String?,
    @JsonProperty("corpEntityCode")
    val corpEntityCode: String?,
    @JsonProperty("subscriberNbr")
    val subscriberNbr: String?,
    @JsonProperty("memberId")
    val memberId: String?,
    @JsonProperty("originalMsgId")
    val originalMsgId: String?,
    @JsonProperty("responseType")
    val responseType: String?,
    @JsonProperty("createdAt")
    val createdAt: String,
    @JsonProperty("updatedAt")
    val updatedAt: String,
    @JsonProperty("deleteFlag")
    val deleteFlag: String,
    @JsonProperty("viewFlag")
    val viewFlag: String?,
    @JsonProperty("dataSource")
    val dataSource: String?,
    @JsonProperty("msgSubject")
    val msgSubject: String?,
    @JsonProperty("msgSubjectLine")
    val msgSubjectLine: String?,
    @JsonProperty("msgBody")
    val msgBody: String?,
    @JsonProperty("userId")
    val userId: String?,
    @JsonProperty("atchFlag")
    val atchFlag: String?,
    @JsonProperty("reportDBRowIdentifier")
    val reportDBRowIdentifier: String?,
    @JsonProperty("attachments")
    val attachments: List<Attachment>?,
    @JsonProperty("eventType")
    val eventType: String?,
    @JsonProperty("eventCode")
    val eventCode: String?,
    @JsonProperty("dcnNo")
    val dcnNo: String?,
    @JsonProperty("link")
    val link: String?,
    @JsonProperty("replyChain")
    val replyChain: List<String>?,
    @JsonProperty("_links")
    val _links: Links?
)
