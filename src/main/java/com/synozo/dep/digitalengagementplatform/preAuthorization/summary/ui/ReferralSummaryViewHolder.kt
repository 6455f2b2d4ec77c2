/*
 * Fills one referral row of a RecyclerView from a ReferralSummary and reports the row's detail URL
 * to onClick when its view-details label is tapped. bind rewrites every view on each call so a
 * recycled holder shows nothing of the previous row. A null referred-to provider, referred-by
 * provider or date range gets the not-listed style with the matching placeholder string.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.ReferralSummaryListItemBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.ReferralSummary
import com.synozo.dep.digitalengagementplatform.utils.setNotListedStyle

/**
 * Finds all Views, sets values, attaches click listeners
 */
internal class ReferralSummaryViewHolder(
    private val binding: ReferralSummaryListItemBinding,
    private val context: Context,
    private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(referral: ReferralSummary) {
        with(binding) {
            memberValue.text = referral.memberName
            requestIdValue.text = referral.requestedId
            overallStatusValue.text = context.getString(referral.overallStatusStringId)
            listItemStatusCode.text = context.getString(referral.statusStringId)
            // The card colour comes from a colour resource id in the summary, resolved against the
            // holder's context.
            statusCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    referral.statusColorId
                )
            )
            if (referral.referredTo != null) {
                referredToValue.text = referral.referredTo
            } else {
                referredToValue.setNotListedStyle(context.getString(R.string.provider_not_listed))
            }
            if (referral.referredBy != null) {
                referredByValue.text = referral.referredBy
            } else {
                referredByValue.setNotListedStyle(context.getString(R.string.provider_not_listed))
            }
            if (referral.dateRange != null) {
                validValue.text = referral.dateRange
            } else {
                validValue.setNotListedStyle(context.getString(R.string.dates_not_listed))
            }

            // A URL shows the label and separator and binds the click to that URL. No URL hides
            // both, so the row offers no way to open details.
            referral.detailUrl?.let { url ->
                viewDetailsLabel.visibility = View.VISIBLE
                lineSeparatorView.visibility = View.VISIBLE
                viewDetailsLabel.setOnClickListener { onClick.invoke(url) }
            } ?: run {
                viewDetailsLabel.visibility = View.GONE
                lineSeparatorView.visibility = View.GONE
            }
        }
    }
}
