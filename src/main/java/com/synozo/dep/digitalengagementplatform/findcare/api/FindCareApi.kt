package com.synozo.dep.digitalengagementplatform.findcare.api

import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareBaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * API interface for Find Care endpoints.
 * Uses Retrofit annotations to define HTTP operations.
 */
interface FindCareApi {

    /**
     * Fetches Find Care content from the backend.
     * @param url The full URL for the Find Care API endpoint.
     * @return Response containing the FindCareBaseResponse.
     */
    @GET
    suspend fun fetchFindCare(@Url url: String): Response<FindCareBaseResponse>
}
