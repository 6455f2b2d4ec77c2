/*
 * Fills one pre-authorization row of a RecyclerView from a PreAuthSummary and hands the row's
 * detail URL to the supplied onClick when its view-details label is tapped. bind is the only entry
 * point. It writes every field on each call because a recycled holder still shows the previous
 * row's values. Wherever the requesting provider or the date range is null, it applies a
 * not-listed placeholder style instead.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.PreAuthSummaryListItemBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthSummary
import com.synozo.dep.digitalengagementplatform.utils.setNotListedStyle

/**
 * Finds all Views, sets values, attaches click listeners
 */
internal class PreAuthSummaryViewHolder(
    private val binding: PreAuthSummaryListItemBinding,
    private val context: Context,
    private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(summary: PreAuthSummary) {
        with(binding) {
            memberValue.text = summary.memberName
            requestIdValue.text = summary.requestedId

            // The status arrives as a string resource id, and the resolved text is compared with
            // the unavailable string to decide whether to italicize. The italic face is derived
            // from the current typeface so its family is kept.
            overallStatusValue.text = context.getString(summary.overallStatusStringId)
            if (overallStatusValue.text == context.getString(R.string.unavailable)) {
                overallStatusValue.typeface =
                    Typeface.create(overallStatusValue.typeface, Typeface.ITALIC)
            }
            listItemStatusCode.text = context.getString(summary.statusStringId)
            statusCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    summary.statusColorId
                )
            )
            if (summary.requestingProvider != null) {
                requestingProviderValue.text = summary.requestingProvider
            } else {
                requestingProviderValue.setNotListedStyle(context.getString(R.string.provider_not_listed))
            }
            if (summary.dateRange != null) {
                validValue.text = summary.dateRange
            } else {
                validValue.setNotListedStyle(context.getString(R.string.dates_not_listed))
            }

            // With a URL, the label and separator are shown and the click listener captures that
            // URL. Without one, both are hidden so the row offers no link to details.
            summary.detailUrl?.let { url ->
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
