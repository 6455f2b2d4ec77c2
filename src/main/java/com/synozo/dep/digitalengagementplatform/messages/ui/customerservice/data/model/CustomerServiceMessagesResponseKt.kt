/*
 * Narrows a message list to one inbox type and to messages whose deleteFlag is "N". It sorts them
 * newest first by createdAt, then, when a query is given, keeps only those that match it.
 */
@file:JvmName("CustomerServiceMessagesResponseKt")

package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import com.synozo.dep.digitalengagementplatform.utils.instance
import com.synozo.dep.digitalengagementplatform.utils.decodeBase64
import com.synozo.dep.digitalengagementplatform.utils.parseDate

/**
 *
 * Extension functions
 */
internal fun List<CustomerServiceMessage>.getFilteredAndSortedMessages(
    inboxType: String,
    query: String?
): List<CustomerServiceMessage> =
    this.filter { it.responseType == inboxType }
        .filter { it.deleteFlag == "N" }
        .sortedWith(compareByDescending {
            // The createdAt strings are turned into sort keys with parseDate and the shared list
            // of message date formats.
            it.createdAt.parseDate(instance.messagesFormatList)
        })
        .let { messages ->
            // a null or empty query keeps every message
            if (query.isNullOrEmpty()) {
                // The filtered, sorted list is returned as it is.
                messages
            } else {
                // The query match ignores case, so "claim" matches a subject of "Claim update".
                messages.filter {
                    // Only the body is Base64-decoded before matching. A null field never matches,
                    // because the test is == true.
                    it.msgBody?.decodeBase64()?.contains(query, true) == true
                            || it.msgSubject?.contains(query, true) == true
                            || it.msgSubjectLine?.contains(query, true) == true
                }
            }
        }
