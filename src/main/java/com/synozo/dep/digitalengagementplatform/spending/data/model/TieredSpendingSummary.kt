/*
 * Holds the list of plan tiers and exposes three derived lists, one per limit kind, each gathered
 * from the tiers that have that limit. Each getter rebuilds its list on every read and stamps
 * every limit it collects with its tier's name. A SpendingLimit's tierName is therefore set only
 * after one of these getters has run.
 */
package com.synozo.dep.digitalengagementplatform.spending.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TieredSpendingSummary(
    @JsonProperty("tiers")
    val spendingTiers: List<SpendingTier>?
) {

    val coinsuranceSpendingLimits: List<SpendingLimit> get() {
        val coinsurance = mutableListOf<SpendingLimit>()
        // Tiers without a coinsurance limit are skipped, and a null tier list gives an empty list;
        // for example, tier A with coinsurance and tier B without it yield one limit named A.
        spendingTiers?.forEach {
            it.coinsurance?.run {
               // Here `it` is still the tier from forEach, because run binds the limit as `this`.
               this.setTierName(it.name)
               coinsurance.add(this)
            }
        }
        return coinsurance
    }

    val deductibleSpendingLimits: List<SpendingLimit> get() {
        val deductibles = mutableListOf<SpendingLimit>()
        spendingTiers?.forEach {
            it.deductible?.run {
                this.setTierName(it.name)
                deductibles.add(this)
            }
        }
        return deductibles
    }

    val outOfPocketSpendingLimits: List<SpendingLimit> get() {
        val outOfPockets = mutableListOf<SpendingLimit>()
        spendingTiers?.forEach {
            it.outOfPocket?.run {
                this.setTierName(it.name)
                outOfPockets.add(this)
            }
        }
        return outOfPockets
    }

}
