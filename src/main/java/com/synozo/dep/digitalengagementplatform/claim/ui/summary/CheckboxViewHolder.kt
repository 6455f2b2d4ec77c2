package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimFilterCategories
import com.synozo.dep.digitalengagementplatform.claim.util.ClaimUtils
import java.util.Locale

class CheckboxViewHolder(
    val vm: ClaimSummariesViewModel,
    itemView: View,
    private val category: ClaimFilterCategories
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: String) {
        val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox_item)
        // The filter keeps the raw item, not the displayed text, so selection matches on raw
        // values.
        val filter = BasicFilter(item)
        // Other categories are lowercased and then capitalized, e.g. "IN NETWORK" shows as "In
        // network".
        val text = when (category) {
            ClaimFilterCategories.TYPE -> ClaimUtils.translateClaimType(item, checkbox.context)
            ClaimFilterCategories.STATUS -> ClaimUtils.translateStatus(item, checkbox.context)
            else -> item.lowercase(Locale.ROOT).capitalize()
        }

        checkbox.text = text

        // Holders are recycled, so the checked state is read back from the view model on every
        // bind.
        // The previous item's listener is dropped first, so setting isChecked does not report it.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = vm.isFilterSelected(category, filter)

        checkbox.setOnCheckedChangeListener() { _, isChecked ->
            vm.onFilterChecked(isChecked, category, filter)
        }
    }
}
