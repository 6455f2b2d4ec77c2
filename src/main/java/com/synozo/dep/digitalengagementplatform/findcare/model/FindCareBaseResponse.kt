/*
 * Holds the nurse line and links that Jackson reads from the Find Care response, skipping unknown
 * fields. Availability depends only on the links: it needs both the Sapphire and provider-finder
 * SSO links, or any one of five single links. Missing links always give false.
 */
package com.synozo.dep.digitalengagementplatform.findcare.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.NurseLineEntity
import com.synozo.dep.digitalengagementplatform.network.Links

@JsonIgnoreProperties(ignoreUnknown = true)
data class FindCareBaseResponse(
    @JsonProperty("nurseline") val nurseline: NurseLineEntity?,
    @JsonProperty("_links") val links: Links?
) {

    private fun hasAnyLinkFlag(): Boolean {
        val l = this.links ?: return false
        return l.hasDrOnDemandLink() || l.hasTeladocLink() || l.hasMdLiveSsoLink() ||
                l.hasProviderFinderPdf() || l.hasMedicareGovLink()
    }

    private fun hasLinkPair(): Boolean {
        val l = this.links ?: return false
        return l.hasSapphireSsoLink() && l.hasProviderFinderSsoLink()
    }

    /**
     * For example, links with only a Sapphire SSO link fail the pair check, so the five
     * single-link checks decide the result.
     */
    fun isAvailable(): Boolean = hasLinkPair() || hasAnyLinkFlag()
}
