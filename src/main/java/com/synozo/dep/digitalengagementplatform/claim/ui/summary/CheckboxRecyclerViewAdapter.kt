/*
 * Shows a list of filter strings as checkbox rows for one filter category. Each new holder gets
 * the shared view model and the category, so checking a box updates that model's selection.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimFilterCategories

class CheckboxRecyclerViewAdapter(
    private val vm: ClaimSummariesViewModel,
    data: List<String>?,
    private val category: ClaimFilterCategories
) : RecyclerView.Adapter<CheckboxViewHolder>() {

    /**
     * A null list is treated as empty and gives zero rows.
     */
    private val items = data ?: listOf()

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.recycler_view_checkbox_item,
            parent,
            false
        )

        return CheckboxViewHolder(vm, view, category)
    }

    override fun getItemCount() = items.size
}
