package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimFilterCategories

/**
 * This class takes in a list of filters selected and a category of which the selected filter belongs to
 * @property filters RemovableFiltersViewAdapter's filter list
 * @property category RemovableFiltersViewAdapter's category
 */
internal class RemovableFiltersViewAdapter(
    private val vm: ClaimSummariesViewModel,
    data: MutableList<BasicFilter>?,
    private val category: ClaimFilterCategories
) : RecyclerView.Adapter<CustomRemovableFiltersViewHolder>() {

    /**
     * A null list becomes an empty one, so the count is 0. A non-null list is kept by reference,
     * not copied, so changes made by the caller show up here.
     */
    private val filters: MutableList<BasicFilter> = data ?: mutableListOf()

    override fun onBindViewHolder(holder: CustomRemovableFiltersViewHolder, position: Int) {
        holder.bind(filters[position].filterText, filters[position].extraText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomRemovableFiltersViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.claim_filter_select_list_item, parent, false)
        // Every holder gets this adapter's category, so a remove click is reported against that
        // category.
        return CustomRemovableFiltersViewHolder(vm, v, category)
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
