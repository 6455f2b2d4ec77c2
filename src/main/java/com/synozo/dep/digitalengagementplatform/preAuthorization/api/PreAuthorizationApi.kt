package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * defining the supported search request for preauthorization information
 */
interface PreAuthorizationApi {
    /**
     * fetches the preauthorizations found at the given url
     *
     * @param url Url used to send all the http query parameters for finding matching preauthorizations
     * @return the response holding the matching preauthorizations
     */
    @GET()
    suspend fun fetchPreAuthReferrals(@Url url: String): Response<PreAuthReferralResponse>
}
