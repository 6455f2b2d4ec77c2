/*
 * Defines the fixed set of row kinds in a message detail list: a member header, a message in
 * collapsed or expanded form, and a reply row.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

sealed class DetailRecyclerViewItem {

    class MemberInfo(
        val header: String,
        val memberName: String,
        val planName: String,
        val groupNumber: String,
        val subscriberNumber: String,
        val referenceNumber: String,
        val attachments: List<Attachment>?
    ) : DetailRecyclerViewItem()

    /**
     * None of these classes is a data class, so equality and hashCode go by instance identity. Two
     * rows with equal fields still count as different items.
     */
    class CollapsedMessage(
        val id: String,
        val sender: String,
        val receiver: String,
        val date: String,
        val body: String,
        val attachments: List<Attachment>?
    ) : DetailRecyclerViewItem()

    /**
     * Has the same six fields as CollapsedMessage, so a message can switch between the two forms
     * without losing data.
     */
    class ExpandedMessage(
        val id: String,
        val sender: String,
        val receiver: String,
        val date: String,
        val body: String,
        val attachments: List<Attachment>?
    ) : DetailRecyclerViewItem()

    class ReplyMessage : DetailRecyclerViewItem()

}
