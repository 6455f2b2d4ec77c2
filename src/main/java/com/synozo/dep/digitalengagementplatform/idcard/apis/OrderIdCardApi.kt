/*
 * Declares Retrofit suspend calls for ordering a card: two GETs that load address and info for the
 * order, and a POST that submits the order to a caller-given URL.
 */
package com.synozo.dep.digitalengagementplatform.idcard.apis

import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardAddressResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardInfoResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardRequest
import java.lang.Void
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderIdCardApi {

    /**
     * Response<Void> carries only status and headers, so callers judge success by the status code,
     * not by a body.
     */
    @POST
    suspend fun submitOrderIdCard(
        @Body requestBody: OrderIdCardRequest, @Url url: String
    ): Response<Void>

    @GET
    suspend fun fetchOrderIdCardAddress(@Url url: String): Response<OrderIdCardAddressResponse>

    @GET
    suspend fun fetchOrderIdCardInfo(@Url url: String): Response<OrderIdCardInfoResponse>

}
