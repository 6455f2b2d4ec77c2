/*
 * RecyclerView adapter that shows one emergency care row per ProviderWrapper and binds its
 * provider through EmergencyCareViewHolder. Each holder gets a click listener built here: a phone
 * tap opens launchPhoneDialog with the number, and an address tap starts a map search for the
 * shown address text.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.databinding.EmergencyCareListItemBinding
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowProvider
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.ProviderWrapper
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog

class EmergencyCareAdapter(private val emergencyCareWrappers: List<ProviderWrapper>) :
    RecyclerView.Adapter<EmergencyCareViewHolder>() {

    override fun onBindViewHolder(
        holder: EmergencyCareViewHolder,
        pos: Int
    ) {
        val emergencyCareWrapper: ProviderWrapper = emergencyCareWrappers.get(pos)
        val emergencyCareProvider: FindCareNowProvider? = emergencyCareWrapper.findCareNowProvider
        // Every wrapper takes a row because getItemCount counts them all, but bind is skipped when
        // the wrapper has no provider.
        if (emergencyCareProvider != null) {
            holder.bind(emergencyCareProvider)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmergencyCareViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val binding = EmergencyCareListItemBinding.inflate(layoutInflater, parent, false)
        return EmergencyCareViewHolder(binding, object : EmergencyCareViewHolder.ItemClickListener {

            override fun onPhoneClick(phone: String) {
                parent.context?.launchPhoneDialog(phone)
            }

            override fun onAddressClick(address: String) {
                // A geo URI at 0,0 with a q query asks a maps app to search the encoded address,
                // e.g. "1 Main St" becomes geo:0,0?q=1%20Main%20St.
                val location = "geo:0,0?q=${Uri.encode(address)}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(location))
                parent.context?.startActivity(intent)
            }
        })
    }

    override fun getItemCount(): Int {
        return emergencyCareWrappers.size
    }
}
