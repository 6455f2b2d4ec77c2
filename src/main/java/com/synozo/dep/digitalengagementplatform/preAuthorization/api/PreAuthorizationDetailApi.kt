package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * api used to fetch authorization detail
 */
interface PreAuthorizationDetailApi {
    /**
     * network call that fetches the detail of a preauthorization
     *
     * @param url url of the selected preauthorization
     * @return the response holding the preauthorization detail
     */
    @GET()
    suspend fun fetchPreAuthReferralDetail(@Url url: String): Response<PreAuthReferralDetailResponse>
}
