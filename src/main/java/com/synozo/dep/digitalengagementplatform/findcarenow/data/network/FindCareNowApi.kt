/*
 * Retrofit endpoints for the find-care-now data, each a GET whose full address comes in as the url
 * argument rather than a fixed path. The first returns a single RxJava result through Single; the
 * other three emit their response types through Observable.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.data.network

import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowBaseResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowGeneralResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowProviderResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowVirtualResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface FindCareNowApi {

    @GET
    fun getFindCareNow(@Url url: String): Single<FindCareNowBaseResponse>

    @GET
    fun getGeneralCare(@Url url: String): Observable<FindCareNowGeneralResponse>

    @GET
    fun getVirtualCare(@Url url: String): Observable<FindCareNowVirtualResponse>

    @GET
    fun getProviders(@Url url: String): Observable<FindCareNowProviderResponse>

}
