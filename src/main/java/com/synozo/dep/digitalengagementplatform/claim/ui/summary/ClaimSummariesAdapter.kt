/*
 * Binds claim summary records to card rows, showing names, control number, translated status,
 * formatted amounts and billing start date, with the card tinted by status. Tapping a row
 * navigates to claim details with that row's detail link. The context is captured when holders are
 * created and reused while binding. The list is supplied by assigning data.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummaryModel
import com.synozo.dep.digitalengagementplatform.claim.util.ClaimUtils
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat

open class ClaimSummariesAdapter : RecyclerView.Adapter<ClaimSummariesAdapter.ClaimViewHolder>() {
    /**
     * Null until assigned, and getItemCount then reports zero, so the non-null assertion in
     * onBindViewHolder is reached only after data is set.
     */
    var data: List<ClaimSummaryModel>? = null

    /**
     * Taken from the parent in onCreateViewHolder, which runs before that holder is bound, so the
     * assertion when reading the color has a value.
     */
    private var context: Context? = null

    override fun onBindViewHolder(holder: ClaimViewHolder, position: Int) {
        val item = data!![position]

        holder.view.findViewById<TextView>(R.id.U)?.text = item.patientName
        holder.view.findViewById<TextView>(R.id.S)?.text = item.documentControlNumber
        holder.view.findViewById<TextView>(R.id.V)?.text = item.billingProviderName
        holder.view.findViewById<TextView>(R.id.Y)?.text =
            ClaimUtils.translateStatus(item.claimStatusDescription, context)

        // The lowercased status picks the card color. For example, "Paid" becomes "paid" and gives
        // green. A null status or any unlisted status falls to orange.
        val statusColor =
            when (item.claimStatusDescription?.toLowerCase()) {
                "processed", "processing" -> com.synozo.android.providerfindernm.R.color.lightTeal
                "paid" -> com.synozo.android.providerfindernm.R.color.green
                else -> com.synozo.android.providerfindernm.R.color.orange
            }

        holder.view.findViewById<CardView>(R.id.X)
            ?.setCardBackgroundColor(ContextCompat.getColor(context!!, statusColor))

        holder.view.findViewById<TextView>(R.id.T)?.text =
            DEPDateFormatter.formatAmount(item.totalBilled)

        holder.view.findViewById<TextView>(R.id.R)?.text =
            DEPDateFormatter.formatAmount(item.patientShareAmount)

        // The pattern gives a month abbreviation, a two-digit day and a four-digit year. A null
        // begin date sets the text to null, which clears text left over from a recycled row.
        val formatter: DateFormat = SimpleDateFormat("MMM dd, yyyy")
        holder.view.findViewById<TextView>(R.id.W)?.text = item.billingBeginDate?.let { formatter.format(it) }

        // A new listener is set on every bind, so a recycled row navigates with its current item's
        // link under the "details_url" key.
        holder.view.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                com.synozo.android.providerfindernm.R.id.action_claimSummaryFragment_to_claimDetailsFragment,
                Bundle().apply { putString("details_url", item.claimDetailLink) }
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            com.synozo.android.providerfindernm.R.layout.cell_claim_summary_list_item,
            parent,
            false
        )
        return ClaimViewHolder(view)
    }

    override fun getItemCount() = data?.size ?: 0

    class ClaimViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
