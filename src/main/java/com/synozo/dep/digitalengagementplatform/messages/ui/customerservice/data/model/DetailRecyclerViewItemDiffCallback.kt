package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil.ItemCallback subclass used for inline item value comparisons for the message detail Recycler View.
 */
class DetailRecyclerViewItemDiffCallback :
    DiffUtil.ItemCallback<DetailRecyclerViewItem>() {

    /**
     * Override method used by the Diff Utility to determine if two given objects represent the same item.
     * Compares the oldItem and the newItem for equality.
     *
     * @param oldItem Item of type DetailRecyclerViewItem.
     * @param newItem Item of type DetailRecyclerViewItem.
     * @return true if oldItem and newItem are equal.
     */
    override fun areItemsTheSame(oldItem: DetailRecyclerViewItem, newItem: DetailRecyclerViewItem) =
        oldItem == newItem

    /**
     * Override method used by the Diff Utility to determine if two given objects represent the same content (state)
     * for the classes properties.
     * Maps the oldItem and the newItem to see if their hashcodes are equal.
     *
     * @param oldItem Item of type DetailRecyclerViewItem.
     * @param newItem Item of type DetailRecyclerViewItem.
     * @return true if the hashcodes for oldItem and newItem are equal.
     */
    override fun areContentsTheSame(oldItem: DetailRecyclerViewItem, newItem: DetailRecyclerViewItem) =
        oldItem.hashCode() == newItem.hashCode()
}
