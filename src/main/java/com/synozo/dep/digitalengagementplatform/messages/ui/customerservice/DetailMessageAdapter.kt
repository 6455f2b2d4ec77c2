/*
 * Shows a message detail as a RecyclerView list of four cell kinds: member info, collapsed
 * message, expanded message and a reply button. The list lives in a ListAdapter, which diffs each
 * submitted list with DetailRecyclerViewItemDiffCallback. getItemViewType maps each item's subtype
 * to a layout resource ID, onCreateViewHolder turns that ID back into the matching holder, and
 * onBindViewHolder casts the item to the subtype that holder expects. The one OnSizeChangeListener
 * given to the adapter is passed to every holder, and clicks on collapsed and expanded cells
 * report to it.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailMemberInfoBinding
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailMessageCollapsedBinding
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailMessageExpandedBinding
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageDetailReplyButtonBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.DetailRecyclerViewItem
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.DetailRecyclerViewItemDiffCallback

/**
 * Holds no list state of its own; items live in ListAdapter and are replaced through submitList,
 * so positions given to the listener refer to the list current at click time.
 */
class DetailMessageAdapter(
    private val onItemSizeChange: OnSizeChangeListener
) : ListAdapter<DetailRecyclerViewItem, DetailMessageAdapter.DetailMessageViewHolder>(
    DetailRecyclerViewItemDiffCallback()
) {
    fun interface OnSizeChangeListener {
        /**
         * Receives the clicked item and its adapter position; nothing in this adapter changes an
         * item in response, so any change of cell size must come from the listener's owner
         * updating the list.
         */
        fun onItemClick(item: DetailRecyclerViewItem, position: Int)
    }

    /**
     * Sealed so that all cell holders are nested here; onBindViewHolder branches on these four
     * subclasses.
     */
    sealed class DetailMessageViewHolder(binding: ViewBinding, onItemSizeChange: OnSizeChangeListener) :
        RecyclerView.ViewHolder(binding.root) {
        class MemberInfoViewHolder(
            private val binding: CellMessageDetailMemberInfoBinding,
            private val onItemSizeChange: OnSizeChangeListener
        ) :
            DetailMessageViewHolder(binding, onItemSizeChange) {

            init {
                // Attached once in init rather than in bind, because a holder is rebound many
                // times and attaching a second LinearSnapHelper to the same RecyclerView throws
                // IllegalStateException.
                LinearSnapHelper().attachToRecyclerView(binding.allAttachmentsRecyclerView)
            }

            fun bind(memberInfo: DetailRecyclerViewItem.MemberInfo) = with(binding) {
                header.text = memberInfo.header
                memberName.text = memberInfo.memberName
                planName.text = memberInfo.planName
                groupNumber.text = memberInfo.groupNumber
                subscriberNumber.text = memberInfo.subscriberNumber
                referenceNumber.text = memberInfo.referenceNumber

                // Local, so each bind starts from one row whatever the recycled holder showed
                // before; 1 or 2 attachments keep 1, 3 or more give 2.
                var numColumns = 1
                // Null and empty attachment lists are handled alike: both hide attachmentsGroup,
                // and any layout manager and adapter from an earlier bind stay on the hidden
                // RecyclerView.
                memberInfo.attachments?.let {
                    if (it.isNotEmpty()) {
                        // Two rows when there are more than two attachments, otherwise one row
                        if (it.size > 2)
                            numColumns = 2
                        // Rebuilt on each bind because a recycled holder may get an item with a
                        // different attachment count. With HORIZONTAL orientation the span count
                        // sets rows, and items fill a column top to bottom before the next column
                        // starts: 3 attachments give spanCount 2, so items 0 and 1 stack in column
                        // one and item 2 opens column two.
                        binding.allAttachmentsRecyclerView.layoutManager =
                            GridLayoutManager(
                                root.context,
                                numColumns,
                                GridLayoutManager.HORIZONTAL,
                                false
                            )

                        // Replaces whatever attachment list a previous bind left in this recycled
                        // holder.
                        binding.allAttachmentsRecyclerView.adapter =
                            AttachmentsGridViewAdapter(it)
                        attachmentsGroup.visibility = View.VISIBLE
                    } else {
                        // None of the attachments visible if no attachments.
                        attachmentsGroup.visibility = View.GONE
                    }
                } ?: run {
                    // None of the attachments visible if no attachments.
                    binding.attachmentsGroup.visibility = View.GONE
                }


            }
        }

        class CollapsedMessageViewHolder(
            private val binding: CellMessageDetailMessageCollapsedBinding,
            private val onItemSizeChange: OnSizeChangeListener
        ) :
            DetailMessageViewHolder(binding, onItemSizeChange) {


            fun bind(collapsedItem: DetailRecyclerViewItem.CollapsedMessage) = with(binding) {

                sender.text = collapsedItem.sender
                date.text = collapsedItem.date
                collapsedBody.text = collapsedItem.body

                // Set again on each bind so the lambda holds the current item; adapterPosition is
                // read when the click happens, not at bind, and RecyclerView reports NO_POSITION
                // (-1) while the holder is being removed.
                parentContainer.setOnClickListener {
                    onItemSizeChange.onItemClick(collapsedItem, adapterPosition)
                }
            }


        }

        class ExpandedMessageViewHolder(
            private val binding: CellMessageDetailMessageExpandedBinding,
            private val onItemSizeChange: OnSizeChangeListener
        ) :
            DetailMessageViewHolder(binding, onItemSizeChange) {

            init {
                // Same reason as in MemberInfoViewHolder: one snap helper per holder, attached
                // once.
                LinearSnapHelper().attachToRecyclerView(binding.attachmentsRecyclerView)
            }

            fun bind(expandedItem: DetailRecyclerViewItem.ExpandedMessage) = with(binding) {
                sender.text = expandedItem.sender
                receiver.text = expandedItem.receiver
                date.text = expandedItem.date
                messageBody.text = expandedItem.body
                // Expanded and collapsed cells report to the same listener, so the listener tells
                // them apart by the item's subtype, not by the callback.
                parentContainer.setOnClickListener {
                    onItemSizeChange.onItemClick(expandedItem, adapterPosition)
                }

                // Same row rule as the member-info cell: up to 2 attachments in one row, 3 or more
                // in two rows.
                var numColumns = 1
                expandedItem.attachments?.let {
                    if (it.isNotEmpty()) {
                        // Two rows when there are more than two attachments, otherwise one row
                        if (it.size > 2)
                            numColumns = 2
                        binding.attachmentsRecyclerView.layoutManager =
                            GridLayoutManager(
                                root.context,
                                numColumns,
                                GridLayoutManager.HORIZONTAL,
                                false
                            )

                        binding.attachmentsRecyclerView.adapter = AttachmentsGridViewAdapter(it)
                        attachmentsGroup.visibility = View.VISIBLE
                    } else {
                        // None of the attachments visible if no attachments.
                        attachmentsGroup.visibility = View.GONE
                    }
                } ?: run {
                    // None of the attachments visible if no attachments.
                    binding.attachmentsGroup.visibility = View.GONE
                }
            }


        }

        class ReplyMessageViewHolder(
            private val binding: CellMessageDetailReplyButtonBinding,
            private val onItemSizeChange: OnSizeChangeListener
        ) :
            DetailMessageViewHolder(binding, onItemSizeChange) {
            fun bind(replyItem: DetailRecyclerViewItem.ReplyMessage) = with(binding) {

                replyButton.setOnClickListener {

                }
            }
        }
    }


    /**
     * Relies on getItemViewType and onCreateViewHolder agreeing, so the holder at a position was
     * built for that position's item subtype and each cast succeeds; if the two disagree, the cast
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: DetailMessageViewHolder, position: Int) {
        when (holder) {
            is DetailMessageViewHolder.MemberInfoViewHolder ->
                holder.bind(getItem(position) as DetailRecyclerViewItem.MemberInfo)
            is DetailMessageViewHolder.CollapsedMessageViewHolder ->
                holder.bind(getItem(position) as DetailRecyclerViewItem.CollapsedMessage)
            is DetailMessageViewHolder.ExpandedMessageViewHolder ->
                holder.bind(getItem(position) as DetailRecyclerViewItem.ExpandedMessage)
            is DetailMessageViewHolder.ReplyMessageViewHolder ->
                holder.bind(getItem(position) as DetailRecyclerViewItem.ReplyMessage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailMessageViewHolder {
        // Assigned exactly once in each branch below; the else branch throws instead, so holder is
        // always set when reached at the return.
        val holder: DetailMessageViewHolder
        // The layout resource ID doubles as the view type, so each cell kind gets a distinct value
        // without a separate constant table.
        when (viewType) {
            R.layout.cell_message_detail_member_info -> {
                holder = DetailMessageViewHolder.MemberInfoViewHolder(
                    CellMessageDetailMemberInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onItemSizeChange
                )
            }
            R.layout.cell_message_detail_message_collapsed -> {
                holder = DetailMessageViewHolder.CollapsedMessageViewHolder(
                    CellMessageDetailMessageCollapsedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onItemSizeChange
                )
            }
            R.layout.cell_message_detail_message_expanded -> {
                holder = DetailMessageViewHolder.ExpandedMessageViewHolder(
                    CellMessageDetailMessageExpandedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onItemSizeChange
                )
            }
            R.layout.cell_message_detail_reply_button -> {
                holder = DetailMessageViewHolder.ReplyMessageViewHolder(
                    CellMessageDetailReplyButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onItemSizeChange
                )
            }
            else -> {
                // Reached only if getItemViewType returns an ID not handled here, such as after
                // adding a new item subtype there but not here.
                throw IllegalArgumentException("Invalid ViewType Provided")
            }
        }
        return holder
    }

    @Override
    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it compiles only while its branches cover every subtype of
        // DetailRecyclerViewItem; adding a subtype forces a new branch here and a matching one in
        // onCreateViewHolder and onBindViewHolder.
        return when (getItem(position)) {
            is DetailRecyclerViewItem.MemberInfo -> R.layout.cell_message_detail_member_info
            is DetailRecyclerViewItem.CollapsedMessage -> R.layout.cell_message_detail_message_collapsed
            is DetailRecyclerViewItem.ExpandedMessage -> R.layout.cell_message_detail_message_expanded
            is DetailRecyclerViewItem.ReplyMessage -> R.layout.cell_message_detail_reply_button
        }
    }

}
