/*
 * Fills one medical highlight row. Both values start at N/A, and tiers sorted by ascending order
 * then overwrite them. The item label is written only when tiers is non-null and not empty.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2

import androidx.recyclerview.widget.RecyclerView

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.MedicalHighlight
import com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightMedicalItemBinding

class CoverageDetailBenefitHighlightMedicalViewHolder(val binding: CoverageDetailBenefitHighlightMedicalItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(benefitHighlights: MedicalHighlight) {
        binding.inNetworkValue.text = "N/A"
        binding.outOfNetworkValue.text = "N/A"
        benefitHighlights.tiers?.sortedBy { it.order }?.forEach { tier ->
            binding.itemLabel.text = benefitHighlights.name
            // A non-empty percentage wins over value, so a tier with percentage 20% shows "20%
            // covered".
            val value: String? = if (tier.percentage.isNullOrEmpty()) {
                tier.value
            } else {
                (tier.percentage + " covered")
            }
            // Only the exact name "Out of Network" goes to the out-of-network field. Every other
            // tier overwrites the in-network value and label, so among tiers of order 1 and 2 the
            // order 2 tier stays shown.
            when (tier.name) {
                "Out of Network" -> {
                    binding.outOfNetworkValue.text = value
                }

                else -> {
                    binding.inNetworkValue.text = value
                    binding.inNetworkLabel.text = tier.name
                }
            }

        }
    }
}
