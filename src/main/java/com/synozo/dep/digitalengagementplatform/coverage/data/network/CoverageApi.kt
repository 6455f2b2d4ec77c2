/*
 * Declares the Retrofit call that loads coverage data.
 */
package com.synozo.dep.digitalengagementplatform.coverage.data.network

import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import retrofit2.Response

interface CoverageApi {
    @GET
    suspend fun fetchCoverage(
        @Url url: String,
        @Header("Accept-Language") acceptLanguage: String
    ):
            Response<CoverageResponse>
}
