/*
 * Binds one CopayEntity to a copay row, showing its label and its value.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2

import androidx.recyclerview.widget.RecyclerView

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CopayEntity
import com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightPrescriptionItemBinding

class CoverageDetailBenefitHighlightPrescriptionViewHolder(val binding: CoverageDetailBenefitHighlightPrescriptionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(coverageRowEntity: CopayEntity) {
        // value must not be null here. Values that contain a percent sign get a prefix, so "30%"
        // shows as "You pay 30%", while "$10" stays as it is.
        val coverageRowEntityString =
            if (coverageRowEntity.value!!.contains("%")) "You pay ${coverageRowEntity.value}"
            else coverageRowEntity.value
        binding.copayAmount.text = coverageRowEntityString
        binding.copayLabel.text = coverageRowEntity.label
    }
}
