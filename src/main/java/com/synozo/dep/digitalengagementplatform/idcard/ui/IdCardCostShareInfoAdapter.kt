/*
 * Shows each string of a cost-share list in its own text row. The back fragment creates one
 * instance per list and calls setItems before attaching it.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R

class IdCardCostShareInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null means zero rows, because getItemCount falls back to 0.
     */
    var costShareInfoList: List<String?>? = null
        private set

    fun setItems(items: List<String?>?) {
        this.costShareInfoList = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.idcard_cost_share_list_item, parent, false)
        return IdCardCostShareInfo(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates IdCardCostShareInfo. Null
        // entries are not bound.
        costShareInfoList?.get(position)?.let {
            (holder as IdCardCostShareInfo).bind(it)
        }
    }

    override fun getItemCount() = costShareInfoList?.size ?: 0

    inner class IdCardCostShareInfo(val view: View) :
        RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            itemView.findViewById<AppCompatTextView>(com.synozo.dep.digitalengagementplatform.R.id.label_cost_share_info).text = item
        }
    }
}
