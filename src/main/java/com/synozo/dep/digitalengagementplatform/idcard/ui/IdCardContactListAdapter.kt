/*
 * Shows contacts as rows pairing a localized label with a formatted phone number. The back
 * fragment builds it with a context, passes the card's contacts through setContacts and then
 * attaches it, so the list is in place before the first bind.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryResponse
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils

class IdCardContactListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null is treated as an empty list by getItemCount, and replacing it does not notify observers
     * by itself.
     */
    var contactList : List<ContactSummaryResponse.Contact?>? = null
        private set

    fun setContacts(contacts: List<ContactSummaryResponse.Contact?>?) {
        this.contactList = contacts
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_idcard_list_item, parent, false)
        return IdCardContactViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only creates IdCardContactViewHolder. Null entries
     * are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        contactList?.get(position)?.let {
            // The context passed to the constructor is used to resolve the label.
            val title : String = it.getLocalizedLabel(context)
            val number = PhoneUtils.formatPhoneNumber(it.phone.number)
            (holder as IdCardContactViewHolder).bind(title,
                number
            )
        }
    }

    /**
     * Returns 0 when no list was set.
     */
    override fun getItemCount() = contactList?.size ?: 0

    inner class IdCardContactViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        fun bind(title: String, number: String) {
            itemView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.idcard_contact_list_title).text = title
            itemView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.idcard_contact_list_number).text = number
        }
    }
}
