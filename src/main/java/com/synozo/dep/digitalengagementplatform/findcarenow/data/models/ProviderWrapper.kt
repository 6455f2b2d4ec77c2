/*
 * Pairs a provider with the _links object from the same JSON entry; either may be missing, so
 * EmergencyCareAdapter skips binding when the provider is absent.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.synozo.dep.digitalengagementplatform.network.Links

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProviderWrapper(
    @JsonProperty("_links") val links: Links?,
    @JsonProperty("provider") val findCareNowProvider: FindCareNowProvider?
)
