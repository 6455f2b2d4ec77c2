/*
 * Supplies attachment cells to a RecyclerView, with each cell filled through
 * AttachmentViewHolder.bindAttachment. onCreateViewHolder stores the screen width in pixels, and
 * onBindViewHolder sizes the cell to half that width.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.databinding.CellAttachmentGridItemBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.Attachment

class AttachmentsGridViewAdapter(data: List<Attachment>?) :
    RecyclerView.Adapter<AttachmentViewHolder>() {
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The height from the inflated layout is kept unchanged, so only the width changes.
        val height = (holder.itemView.layoutParams).height
        // Two attachments per screen width
        val width = (itemWidth / 2)
        val layoutParams = holder.itemView.layoutParams
        layoutParams.apply {
            this.height = height
            this.width = width
        }

        holder.itemView.layoutParams = layoutParams
        return holder.bindAttachment(attachments[position])
    }

    /**
     * A null list becomes an empty list, so getItemCount returns 0 and no cells are bound.
     */
    private val attachments = data ?: emptyList()
    private var itemWidth: Int = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentViewHolder {
        val binding =
            CellAttachmentGridItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        // The screen width is recorded again on every create call, and onBindViewHolder then reads
        // this stored value.
        itemWidth = parent.context.resources.displayMetrics.widthPixels
        return AttachmentViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return attachments.size
    }
}
