/*
 * Retrofit interface that fetches a COVID-19 response from a full URL, sending an optional
 * Accept-Language header.
 */
package com.synozo.dep.digitalengagementplatform.covid19

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface Covid19Api {

    @GET
    suspend fun fetchCovid19Data(
        @Url url: String,
        @Header("Accept-Language") languageCode: String?
    ): Response<Covid19Response>

}
