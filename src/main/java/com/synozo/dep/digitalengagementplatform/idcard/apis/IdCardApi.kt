/*
 * Declares Retrofit suspend GET calls for card data and card images, each aimed at a full URL the
 * caller passes in.
 */
package com.synozo.dep.digitalengagementplatform.idcard.apis

import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardImageResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface IdCardApi {
    @GET
    suspend fun fetchIdCard(@Url url: String): Response<IdCardResponse>

    @GET
    suspend fun fetchIdCardImage(@Url url: String): Response<IdCardImageResponse>
}
