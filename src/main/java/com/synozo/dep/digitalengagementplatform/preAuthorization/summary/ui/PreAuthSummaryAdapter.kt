/*
 * Turns a list of PreAuthSummary items into RecyclerView rows, creating one
 * PreAuthSummaryViewHolder per row from an inflated list-item binding and handing it the click
 * callback. The list is fixed for the adapter's lifetime, so new data needs a new adapter.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.databinding.PreAuthSummaryListItemBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthSummary

/**
 * Pre Authorization Summary Adapter
 */
internal class PreAuthSummaryAdapter(
    private val preAuthList: List<PreAuthSummary>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<PreAuthSummaryViewHolder>() {

    override fun onBindViewHolder(holder: PreAuthSummaryViewHolder, position: Int) {
        val preAuthSummaryItem: PreAuthSummary = preAuthList[position]
        holder.bind(preAuthSummaryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreAuthSummaryViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding =
            PreAuthSummaryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callback takes a String; PreAuthSummaryFragment passes navigateToDetail, which
        // treats it as a detail URL.
        return PreAuthSummaryViewHolder(binding, parent.context, onClick)
    }

    /**
     * Equals the number of items bound; an empty list gives no rows.
     */
    override fun getItemCount(): Int {
        return preAuthList.size
    }
}
