/*
 * Jackson model for one card as the server returns it, with member, plan, group and pharmacy
 * fields, cost-share lists, a policy id and its own _links.
 */
package com.synozo.dep.digitalengagementplatform.idcard.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

/**
 * The JSON key costShare maps to costShareInfo, the same name IdCard uses, so both hold a
 * CostShareInfoResponse under one field name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IdCardResponseCard(
    @JsonProperty("name") val name: String?,
    @JsonProperty("identificationNumber") val identificationNumber: String?,
    @JsonProperty("productType") val productType: String?,
    @JsonProperty("corpCode") val corpCode: String?,
    @JsonProperty("groupNumber") val groupNumber: String?,
    @JsonProperty("costShare") val costShareInfo: CostShareInfoResponse?,
    @JsonProperty("rxPcn") val rxPcn: String?,
    @JsonProperty("rxBin") val rxBin: String?,
    @JsonProperty("policyId") val policyId: String?,
    @JsonProperty("_links") val links: Links?
)
