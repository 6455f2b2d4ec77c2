/*
 * Retrofit interface that fetches prescription history from a URL the caller supplies, returning
 * the raw Response so its status can be checked.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history.network

import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PrescriptionHistoryApi {
    @GET
    suspend fun fetchPrescriptionHistory(
        @Url prescriptionHistoryUrl: String?
    ): Response<PrescriptionHistoryResponse>
}
