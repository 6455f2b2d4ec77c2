/*
 * Declares one suspending Retrofit GET whose full address is given per call.
 */
package com.synozo.dep.digitalengagementplatform.contact

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ContactSummaryApi {


    @GET
    suspend fun fetchSummary(@Url url: String): Response<ContactSummaryResponse>?

}
