/*
 * Tells a RecyclerView list adapter, through DiffUtil, which messages stayed the same between two
 * lists.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import androidx.recyclerview.widget.DiffUtil

class CustomerServiceMessageDiffCallback() :
    DiffUtil.ItemCallback<CustomerServiceMessage>() {
    /**
     * Two entries count as the same item only when all their fields are equal, not just msgId.
     */
    override fun areItemsTheSame(
        oldItem: CustomerServiceMessage,
        newItem: CustomerServiceMessage
    ): Boolean = oldItem == newItem

    /**
     * Compares the hash codes that the data class builds from all fields.
     */
    override fun areContentsTheSame(
        oldItem: CustomerServiceMessage,
        newItem: CustomerServiceMessage
    ): Boolean = oldItem.hashCode() == newItem.hashCode()
}
