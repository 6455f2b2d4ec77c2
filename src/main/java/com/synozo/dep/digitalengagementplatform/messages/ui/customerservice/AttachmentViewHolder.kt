/*
 * Holds one attachment grid cell and fills it by writing the attachment's file name into the
 * cell's title, which the adapter does for each bound position.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.databinding.CellAttachmentGridItemBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.Attachment

class AttachmentViewHolder(val binding: CellAttachmentGridItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bindAttachment(attachment: Attachment) {
        with(binding) {
            attachmentTitle.text = attachment.fileName
        }
    }

}
