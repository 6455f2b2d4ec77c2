/*
 * Retrofit GET calls whose full URL is passed in by the caller through @Url. Three of them return
 * RxJava Singles that the caller subscribes to.
 */
package com.synozo.dep.digitalengagementplatform.spending.data.network

import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountDetailsResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface SpendingApi {

    @GET
    fun getTieredSpending(@Url spendingUrl: String): Single<TieredSpendingResponse>

    @GET
    fun getSpendingAccountSummaries(@Url spendingUrl: String): Single<List<SpendingAccountResponse>>

    @GET
    fun getSpendingAccountDetails(@Url spendingUrl: String): Single<SpendingAccountDetailsResponse>

    /**
     * This suspend variant returns the raw Retrofit Response, so the caller must check the status
     * and body itself.
     */
    @GET
    suspend fun fetchTieredSpending(@Url spendingUrl: String): Response<TieredSpendingResponse>
}
