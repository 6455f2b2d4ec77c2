/*
 * Jackson wrapper for the list under the claims key; the list is null when the key is absent.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ClaimSummariesResponse(@JsonProperty("claims") val claims: List<ClaimSummary>?)
