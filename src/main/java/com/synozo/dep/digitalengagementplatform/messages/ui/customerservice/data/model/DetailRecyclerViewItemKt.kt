/*
 * Switches a message row between its collapsed and expanded forms by copying all six fields into a
 * new instance of the other class. The attachments list reference is passed along unchanged, so
 * both forms point to the same list.
 */
@file:JvmName("DetailRecyclerViewItemKt")

package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

/**
 * Rows compare by identity, so the result never equals its source. A diff therefore treats the
 * converted row as a different item.
 */
fun DetailRecyclerViewItem.ExpandedMessage.convertToCollapsed() : DetailRecyclerViewItem.CollapsedMessage {
    return DetailRecyclerViewItem.CollapsedMessage(
        id = this.id,
        sender = this.sender,
        receiver = this.receiver,
        date = this.date,
        body = this.body,
        attachments = this.attachments
    )
}
/**
 * Reverse of convertToCollapsed; the result is a new instance, distinct from the source.
 */
fun DetailRecyclerViewItem.CollapsedMessage.convertToExpanded() : DetailRecyclerViewItem.ExpandedMessage{
    return DetailRecyclerViewItem.ExpandedMessage(
        id = this.id,
        sender = this.sender,
        receiver = this.receiver,
        date = this.date,
        body = this.body,
        attachments = this.attachments
    )
}
