/*
 * Fills one emergency care row from a FindCareNowProvider: a network header with a dollar icon,
 * the location name, distance, a one-line address and a formatted phone number. Taps on the
 * address and phone views pass their displayed text to the ItemClickListener supplied by the
 * adapter, so the map search and dialer get the formatted values, not the raw fields.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.EmergencyCareListItemBinding
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowProvider
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils

class EmergencyCareViewHolder internal constructor(val binding: EmergencyCareListItemBinding, itemClickListener: ItemClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    val itemClickListener: ItemClickListener

    init {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onPhoneClick(phone: String)
        fun onAddressClick(address: String)
    }

    fun bind(findCareNowProvider: FindCareNowProvider) {
        // Matching ignores case; only "in-network" gets the in-network header and tier 3 icon,
        // while null or any other value gets the out-of-network header and tier 4 icon.
        when (findCareNowProvider.networkIndicator?.toLowerCase()) {
            "in-network" -> {
                binding.headerWithDollars.text = binding.headerWithDollars.context.getString(R.string.in_network_header)
                // The icon goes in the end slot, the third argument; zeros leave the start, top
                // and bottom slots empty.
                binding.headerWithDollars.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_find_care_now_dollar_tier3,
                    0
                )
            }
            else -> {
                binding.headerWithDollars.text = binding.headerWithDollars.context.getString(R.string.out_of_network_header)
                binding.headerWithDollars.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_find_care_now_dollar_tier4,
                    0
                )
            }
        }
        binding.findCareNowEmergencyCareLocationName.text = findCareNowProvider.locationName
        // Distance is rounded to one decimal, e.g. 2.46 becomes "2.5" and is shown as "2.5 mi".
        val mDistance = findCareNowProvider.distance?.let { formatNumber(it, 1) }
        binding.findCareNowEmergencyLocationDistance.text = formatDistance(mDistance)
        binding.findCareEmergencyAddress.text = formatAddress(
            findCareNowProvider.addrLine1,
            findCareNowProvider.addrLine2,
            findCareNowProvider.city,
            findCareNowProvider.state,
            findCareNowProvider.zipCode
        )
        // Listeners are set again on each bind, replacing those from a recycled row, and read the
        // view text only when tapped, so setting the phone text afterwards is enough.
        binding.findCareEmergencyAddress.setOnClickListener {
            itemClickListener.onAddressClick(binding.findCareEmergencyAddress.text.toString())
        }

        binding.findCareNowEmergencyLocationPhoneNumber.setOnClickListener {
            itemClickListener.onPhoneClick(binding.findCareNowEmergencyLocationPhoneNumber.text.toString())
        }
        val formattedPhoneNumber = PhoneUtils.format(findCareNowProvider.phone)
        binding.findCareNowEmergencyLocationPhoneNumber.text = formattedPhoneNumber

    }

    /**
     * decimalPlaces builds the pattern, e.g. 1 gives "%.1f"; the decimal separator follows the
     * default locale.
     */
    fun formatNumber(number: Double, decimalPlaces: Int): String =
        "%.${decimalPlaces}f".format(number)

    private fun formatDistance(distance: String?) = "$distance mi"

    private fun formatAddress(
        adr1: String?,
        adr2: String?,
        city: String?,
        state: String?,
        zipcode: String?
    ): String {
        // Missing parts become empty strings while spaces and commas stay, e.g. "1 Main St", null,
        // "Springfield", "IL", "62701" gives "1 Main St , Springfield, IL 62701".
        return "${adr1 ?: ""} ${adr2 ?: ""}, ${city ?: ""}, ${state ?: ""} ${zipcode ?: ""}"
    }
}
