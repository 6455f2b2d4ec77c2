/*
 * Retrofit suspend calls that GET claim summaries and claim details from a full URL passed in at
 * call time, returning the raw Response so callers can check status and body.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.network

import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimDetailsResponse
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummariesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ClaimApi {

    @GET
    suspend fun getClaimSummaries(@Url claimSummaryUrl: String): Response<ClaimSummariesResponse>

    @GET
    suspend fun getClaimDetails(@Url claimDetailUrl: String): Response<ClaimDetailsResponse>
}
