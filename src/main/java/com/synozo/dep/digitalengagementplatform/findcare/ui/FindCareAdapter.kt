/*
 * Binds a fixed list of find-care cards to a RecyclerView, with one inflated list-item binding per
 * holder. The click callback is passed unchanged to each FindCareViewHolder, along with the
 * parent's context.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.databinding.CellFindCareListItemBinding
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareCard

class FindCareAdapter(
    private val findCareCards: List<FindCareCard>,
    private val onClick: (FindCareCard) -> Unit
) :
    RecyclerView.Adapter<FindCareViewHolder>() {

    override fun onBindViewHolder(holder: FindCareViewHolder, position: Int) {
        holder.bind(findCareCards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindCareViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemBinding = CellFindCareListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FindCareViewHolder(itemBinding, parent.context, onClick)
    }

    override fun getItemCount(): Int {
        return findCareCards.size
    }
}
