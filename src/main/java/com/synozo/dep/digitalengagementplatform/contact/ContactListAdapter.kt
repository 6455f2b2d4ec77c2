/*
 * Shows contacts in a RecyclerView, each row with a title, a formatted phone number and optional
 * hours or description sections. onBindViewHolder picks the title from the contact label; only two
 * labels show the hours section, through bindHours and getHoursLabels, and only the nurse line
 * shows the description. Tapping a number makes the view holder open the dialer with the
 * normalized number and name the tracked user action. Strings come from the context given to
 * setContext, so it should be set before binding; without it the hours labels are empty.
 */
package com.synozo.dep.digitalengagementplatform.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.ActivityContactListItemBinding
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils
import com.dynatrace.android.callback.Callback

class ContactListAdapter : RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>() {

    /**
     * Rows come from this list as given. Assigning it does not refresh the view, so the caller
     * must notify the adapter. While it is null the list shows no rows.
     */
    var data: List<ContactSummaryResponse.Contact>? = null

    private var context: Context? = null

    // Returns (days, hours) labels for the operation hours section
    private fun getHoursLabels(operationHoursList: List<ContactSummaryResponse.Contact.OperationHours>?): Pair<String, String> {
        val hours: String
        // With no hours, the days slot shows the unavailable text and the hours slot is blank.
        // Otherwise the days slot is blank and the hours slot shows the operationHours string, and
        // the list entries themselves are not read.
        if (operationHoursList.isNullOrEmpty()) {
            hours = context?.getString(R.string.times_unavailable) ?: ""
            return Pair(hours, "")
        } else {
            hours = context?.getString(R.string.operationHours) ?: ""
            return Pair("", hours)
        }
    }

    class ContactViewHolder(val binding: ActivityContactListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.contactPhoneNumber.setOnClickListener {
                dialPhoneNumber()
            }
        }

        fun dialPhoneNumber() {
            val phoneNumber =  binding.contactPhoneNumber.text.toString()
            // Only text matching the platform phone pattern opens the dialer. The new-task flag
            // lets startActivity run from a context that is not an activity. The user action below
            // is named whether or not the number matched.
            if (Patterns.PHONE.matcher(phoneNumber).matches()) {
                val formattedPhoneNumber = PhoneUtils.normalizePhoneNumber(phoneNumber)
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$formattedPhoneNumber")).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                }
                binding.root.context.startActivity(intent)
            }
            // Names the tracked user action after the contact title
            Callback.nameUserAction(object : Callback.UserActionModifier {
                override fun modify(modifiableUserAction: Callback.UserAction) {
                    modifiableUserAction.setName("Call: ${binding.contactTitle.text}")
                }
            })
        }
    }

    private fun bindHours(holder: ContactViewHolder, contact: ContactSummaryResponse.Contact, titleRes: Int) {
        val (days, hours) = getHoursLabels(contact.operationHours)
        val binding = holder.binding

        binding.contactTitle.setText(titleRes)
        binding.hoursOfOperation.text = hours
        binding.daysOfOperation.text = days
        binding.hoursLayout.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount reports 0 rows while data is null.
        val contact = data!![position]
        // Holders are recycled, so both optional sections are hidden first and only the matching
        // label shows one again.
        holder.binding.hoursLayout.visibility = View.GONE
        holder.binding.descriptionText.visibility = View.GONE

        // Known labels map to string resources, and any other label is shown as its raw text.
        when (contact.label) {
            "benefit_value_advisor" ->
                bindHours(holder, contact, R.string.benefit_value_advisor)

            "health_advocate" ->
                bindHours(holder, contact, R.string.health_advocacy_solutions)

            "nurse_line" -> {
                holder.binding.contactTitle.setText(R.string.bilingual_nurseline_24_7)
                holder.binding.descriptionText.visibility = View.VISIBLE
            }

            "technical_support" ->
                holder.binding.contactTitle.setText(R.string.technical_help)

            "dental_service" ->
                holder.binding.contactTitle.setText(R.string.dental_service)

            "pharmacy_number" ->
                holder.binding.contactTitle.setText(R.string.pharmacy_service)

            "customer_service" ->
                holder.binding.contactTitle.setText(R.string.customer_service)

            else ->
                holder.binding.contactTitle.text = contact.label
        }

        // A contact without a phone leaves the number blank.
        holder.binding.contactPhoneNumber.text =
            contact.phone?.let { PhoneUtils.formatPhoneNumber(it.number) } ?: ""

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ActivityContactListItemBinding.inflate(layoutInflater, parent, false)
        return ContactViewHolder(binding)
    }

    fun setContext(context: Context?) {
        this.context = context
    }
}
