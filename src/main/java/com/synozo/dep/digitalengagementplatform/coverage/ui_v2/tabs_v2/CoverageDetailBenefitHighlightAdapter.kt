/*
 * Lists benefit highlights of two kinds, MedicalHighlight and CopayEntity, in one RecyclerView,
 * cut down to the first three items until setShowMore(true) is called. Every callback reads
 * through getData(), so the item count, the view type and the bound item all come from the same
 * visible slice. getItemViewType picks the view type from the item's class, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item back based on the holder's
 * class.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CopayEntity
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.MedicalHighlight
import com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightMedicalItemBinding
import com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightPrescriptionItemBinding

class CoverageDetailBenefitHighlightAdapter(private val data: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal companion object {
        internal const val MEDICAL_HIGHLIGHT_VIEW_TYPE = 0
        internal const val PRESCRIPTION_HIGHLIGHT_VIEW_TYPE = 1
    }

    /**
     * Starts false, so a new adapter shows at most three items.
     */
    private var expanded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MEDICAL_HIGHLIGHT_VIEW_TYPE -> {
                val binding = CoverageDetailBenefitHighlightMedicalItemBinding.inflate(inflater, parent, false)
                CoverageDetailBenefitHighlightMedicalViewHolder(binding)
            }

            PRESCRIPTION_HIGHLIGHT_VIEW_TYPE -> {
                val binding = CoverageDetailBenefitHighlightPrescriptionItemBinding.inflate(inflater, parent, false)
                CoverageDetailBenefitHighlightPrescriptionViewHolder(binding)
            }
            else -> throw IllegalArgumentException("INVALID VIEW TYPE")
        }
    }

    /**
     * The casts hold because getItemViewType paired each item class with its holder. A holder of
     * any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is CoverageDetailBenefitHighlightMedicalViewHolder -> {
                val medicalHighlight = getData()[position] as MedicalHighlight
                holder.bind(medicalHighlight)
            }

            holder is CoverageDetailBenefitHighlightPrescriptionViewHolder -> {
                val copayEntity = getData()[position] as CopayEntity
                holder.bind(copayEntity)
            }
        }
    }

    override fun getItemCount(): Int {
        return getData().size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getData()[position]
        return when (item) {
            is MedicalHighlight -> MEDICAL_HIGHLIGHT_VIEW_TYPE
            is CopayEntity -> PRESCRIPTION_HIGHLIGHT_VIEW_TYPE
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /**
     * A list of 5 items gives items 0 to 2 when collapsed and all 5 when expanded. A list of 2
     * gives both items either way, since take does not pad.
     */
    private fun getData() = if (expanded) data else data.take(3)

    fun setShowMore(showMore: Boolean) {
        // Do not apply change
        if (showMore == expanded) return

        expanded = showMore
        // A full notifyDataSetChanged is used because the visible count jumps between three and
        // the full size.
        notifyDataSetChanged()
    }
}
