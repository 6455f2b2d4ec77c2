/*
 * Supplies a fixed list of ReferralSummary items to a RecyclerView. Each holder gets its own
 * inflated ReferralSummaryListItemBinding and the parent's context, and every holder shares the
 * same onClick, so a tap on any row reports that row's detail URL. The list is only read by index
 * and is never changed here.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.databinding.ReferralSummaryListItemBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.ReferralSummary

internal class ReferralSummaryAdapter(
    private val referralList: List<ReferralSummary>,
    private val onClick: (String) -> Unit
) :
    RecyclerView.Adapter<ReferralSummaryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralSummaryViewHolder {
        val binding =
            ReferralSummaryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReferralSummaryViewHolder(binding, parent.context, onClick)
    }

    override fun getItemCount() = referralList.size

    override fun onBindViewHolder(holder: ReferralSummaryViewHolder, position: Int) {
        holder.bind(referralList[position])
    }
}
