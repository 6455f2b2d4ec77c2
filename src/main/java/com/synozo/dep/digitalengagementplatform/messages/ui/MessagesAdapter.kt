package com.synozo.dep.digitalengagementplatform.messages.ui

import android.content.Context
import android.graphics.Typeface
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.CellMessageListItemBinding
import com.synozo.dep.digitalengagementplatform.databinding.CellNoMoreMessagesListItemBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesFragmentDirections
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.CustomerServiceMessage
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.CustomerServiceMessageDiffCallback
import com.synozo.dep.digitalengagementplatform.utils.instance
import com.synozo.dep.digitalengagementplatform.utils.parseDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Rows are the messages plus one trailing footer row, so adapter positions run one past
 * currentList.
 */
class MessagesAdapter : ListAdapter<CustomerServiceMessage, MessagesAdapter.MessageCellViewHolder>(CustomerServiceMessageDiffCallback()) {
    private var context: Context? = null
    override fun onBindViewHolder(holder: MessageCellViewHolder, position: Int) {
        // The last position is the "no more messages" footer
        if (position >= itemCount - 1) {
            return
        }
        val item = getItem(position)
        holder.cellMessageBinding?.apply {
            messageSubject.text = item.msgSubjectLine
            // The body arrives Base64-encoded. Literal backslash-n pairs in the decoded text
            // become real line breaks.
            val actualBody = Base64.decode(item.msgBody.orEmpty(), Base64.DEFAULT).toString(Charsets.UTF_8).replace("\\n", System.lineSeparator())
            messagePreview.text = actualBody
            // A createdAt that fails to parse leaves dateText null, which never matches today and
            // shows no date.
            var dateText = parseDate(item.createdAt, instance.messagesFormatList)?.format(
                DateTimeFormatter.ofPattern("MMM d")
            )
            val currentDate = LocalDate.now()
            // Today is detected by comparing the "MMM d" strings, e.g. "Mar 5" against "Mar 5".
            dateText = if (dateText.equals(currentDate.format(DateTimeFormatter.ofPattern("MMM d")))) {
                context?.getString(R.string.today)
            } else {
                dateText
            }

            dateReceived.text = dateText
            // Bold text and the icon mark an "OUT" message whose viewFlag is "N".
            if (item.responseType == "OUT" && item.viewFlag == "N"){
                icRead.visibility = View.VISIBLE
                sender.setTypeface(sender.typeface, Typeface.BOLD)
                messageSubject.setTypeface(messageSubject.typeface, Typeface.BOLD)
                dateReceived.setTypeface(dateReceived.typeface, Typeface.BOLD)
            } else {
                // A recycled row of a read message must not keep an unread row's marks.
                icRead.visibility = View.INVISIBLE
                sender.typeface = Typeface.create(sender.typeface, Typeface.NORMAL)
                messageSubject.typeface = Typeface.create(messageSubject.typeface, Typeface.NORMAL)
                dateReceived.typeface = Typeface.create(dateReceived.typeface, Typeface.NORMAL)
            }

            container.setOnClickListener {
                // The message id is read from the list at click time, using the position captured
                // when the row was bound.
                val directions = CustomerServiceMessagesFragmentDirections.actionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment(getItem(position).msgId)
                Navigation.findNavController(it).navigate(directions)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageCellViewHolder {
        // Kept for getString in onBindViewHolder, which has no parent to read a context from.
        context = parent.context
        // The view type is itself the layout resource id, so it is passed straight to inflate.
        if(viewType == R.layout.cell_message_list_item) {
            val binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                ) as CellMessageListItemBinding
            return MessageCellViewHolder(
                binding
            )
        } else {
            val binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                ) as CellNoMoreMessagesListItemBinding
            return MessageCellViewHolder(
                binding
            )
        }
    }

    /**
     * Exactly one of the two bindings is non-null, depending on which constructor built the
     * holder. Footer holders have no cellMessageBinding, so binding skips them.
     */
    class MessageCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        constructor(
            cellMessageBinding: CellMessageListItemBinding
        ) : this(cellMessageBinding.root) {
            this.cellMessageBinding = cellMessageBinding
        }

        var cellMessageBinding: CellMessageListItemBinding? = null
            private set

        constructor(
            cellNoMoreMessagesListItemBinding: CellNoMoreMessagesListItemBinding
        ) : this(cellNoMoreMessagesListItemBinding.root) {
            this.cellNoMoreMessagesListItemBinding = cellNoMoreMessagesListItemBinding
        }

        var cellNoMoreMessagesListItemBinding: CellNoMoreMessagesListItemBinding? = null
            private set
    }

    // One extra row for the footer when there are messages
    override fun getItemCount() = currentList.let {
        // An empty list shows nothing, not even the footer. Three messages give four rows, with
        // the footer at position 3.
        if(it.size > 0) it.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            R.layout.cell_no_more_messages_list_item
        }else {
            R.layout.cell_message_list_item
        }
    }

}
