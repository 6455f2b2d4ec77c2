package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimFilterCategories

/**
 * This class contains RemovableFiltersViewAdapter's view holder
 * @property itemView RemovableFiltersViewAdapter's itemView
 * @property category RemovableFiltersViewAdapter's category
 */
internal class CustomRemovableFiltersViewHolder(
    val vm: ClaimSummariesViewModel,
    itemView: View,
    private val category: ClaimFilterCategories
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds a removable filter to selected_filter_list_text
     * @param provider the filter text
     * @param extraText the filter's extra text
     */
    fun bind(provider: String, extraText: String?) {
        val selectedFilterListText: TextView = itemView.findViewById(R.id.selected_filter_list_text)
        selectedFilterListText.text = provider
        val selectedFilterListExtraText: TextView = itemView.findViewById(R.id.selected_filter_list_extra_text)
        // Made visible on every bind, even when extraText is null, in which case the view shows
        // empty text.
        selectedFilterListExtraText.visibility = View.VISIBLE
        selectedFilterListExtraText.text = extraText

        val removeFilterButton: ImageButton = itemView.findViewById(R.id.remove_filter_button)
        removeFilterButton.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it reflects
            // later moves. It is NO_POSITION (-1) if the holder is no longer bound.
            vm.removeSelectedFilter(category, BasicFilter(provider), adapterPosition)
        }
    }
}
