/*
 * Holds one kind of spending limit parsed from JSON, with a family figure and a per-person list.
 * It also carries a tier name, which is attached after parsing and turned into display text.
 */
package com.synozo.dep.digitalengagementplatform.spending.data.model

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.android.providerfindernm.R

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpendingLimit(
    @JsonProperty("type")
    val type: String?,

    @JsonProperty("familyDetail")
    val familyDetail: SpendingDetail?,

    @JsonProperty("individualDetail")
    val individualDetails: List<SpendingDetail>?
) {
    //set by TieredSpendingSummary when collecting the limits of each tier.
    var tierName: String? = null
        private set

    /**
     * This is the only public way to change tierName, because its setter is private;
     * TieredSpendingSummary calls it on each read of its limit lists.
     */
    fun setTierName(tierName: String?) {
        this.tierName = tierName
    }

    /**
     * Both the hyphenated and the spaced spellings of the three known tier names map to the same
     * string resource; for example, "Out of Network" and "Out-of-Network" both give
     * out_of_network_header.
     */
    fun localizeTierName(context: Context): String {
        when (tierName) {
            "In-Network" -> return context.getString(R.string.in_network_header)
            "Out-of-Network" -> return context.getString(R.string.out_of_network_header)
            "Preferred-Network" -> return context.getString(R.string.preferred_network)
            "In Network" -> return context.getString(R.string.in_network_header)
            "Out of Network" -> return context.getString(R.string.out_of_network_header)
            "Preferred Network" -> return context.getString(R.string.preferred_network)
        }
        // Any other name is shown unchanged, and a null name gives an empty string.
        return tierName ?: ""
    }
}
