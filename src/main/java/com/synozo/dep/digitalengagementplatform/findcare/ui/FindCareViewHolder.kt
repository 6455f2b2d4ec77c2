/*
 * Binds one find-care card into a list cell, with title and description text from string resources
 * and a link row styled by card type. Nurse-line cards show the nurse text and a phone icon next
 * to the formatted nurse number, while other cards show a string-resource label; a link click on
 * any card passes that card to onClick.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.CellFindCareListItemBinding
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareCard
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareCardType
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils

class FindCareViewHolder(private val binding: CellFindCareListItemBinding,
                         private val context: Context,
                         private val onClick: (item: FindCareCard) -> Unit) :
    RecyclerView.ViewHolder(binding.root){

    fun bind(card: FindCareCard) {
        // A null titleId leaves the title empty instead of keeping the text of a recycled cell.
        binding.title.text = card.titleId?.let { context.getString(it) }.orEmpty()

        // Visibility is set in both branches because holders are recycled, and a cell could keep
        // GONE from an earlier card.
        if (card.descriptionId == null) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.visibility = View.VISIBLE
            binding.description.text = context.getString(card.descriptionId)
        }

        if (card.cardType == FindCareCardType.NURSE_LINE) {
            binding.speakToNurseText.visibility = View.VISIBLE
            binding.link.apply {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0)
                compoundDrawablePadding = 20
                setOnClickListener { onClick(card) }
            }.text = PhoneUtils.formatNumber(card.nurseLineNumber)
        } else {
            binding.speakToNurseText.visibility = View.GONE
            binding.link.apply {
                // Clears the phone icon that a recycled holder may carry from a nurse-line bind;
                // punch-out cards keep whatever drawables the view already has.
                if (!card.cardType.isPunchOut()) {
                    setCompoundDrawables(null, null, null, null)
                }
                setOnClickListener { onClick(card) }
            }.text = binding.link.context.getString(card.linkDisplayTextId!!)
        }
    }
}
