package com.synozo.dep.digitalengagementplatform.findcare.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * API interface for Sapphire SSO endpoints.
 * Uses Retrofit annotations to define HTTP operations.
 */
interface SapphireSsoApi {

    /**
     * Fetches the Sapphire SSO response from the backend.
     * @param url The full URL for the Sapphire SSO API endpoint.
     * @return Response containing the body as a map.
     */
    @GET
    suspend fun fetchSapphireSso(@Url url: String): Response<Map<String, Any>>
}
