/*
 * Retrofit interface that POSTs a pharmacy search request as the body to a URL the caller
 * supplies, returning the raw Response so codes such as 404 can be inspected.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search.network

import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyProviderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PharmacyProviderApi {
    @POST
    suspend fun searchPharmacies(
        @Url pharmacyProviderUrl: String,
        @Body pharmacyProviderRequest: PharmacyProviderRequest
    ): Response<PharmacyProviderResponse>
}
