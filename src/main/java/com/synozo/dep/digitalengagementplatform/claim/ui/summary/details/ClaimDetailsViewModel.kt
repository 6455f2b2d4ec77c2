/*
 * Supplies the claim details request to the CRDepViewModel base by overriding fetchResponse, which
 * passes the given url unchanged to ClaimApi.getClaimDetails and returns its Retrofit Response as
 * is.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.details

import com.synozo.dep.digitalengagementplatform.CRDepViewModel
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimDetailsResponse
import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi
import retrofit2.Response

/**
 * Loads claim details straight from the given url.
 */
class ClaimDetailsViewModel constructor(private val claimApi: ClaimApi) :
    CRDepViewModel<ClaimDetailsResponse>() {

    override suspend fun fetchResponse(url: String): Response<ClaimDetailsResponse> {
        return claimApi.getClaimDetails(url)
    }

}
