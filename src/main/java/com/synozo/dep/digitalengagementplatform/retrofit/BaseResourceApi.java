/*
 * Retrofit declaration for fetching the API's root resource.
 */
package com.synozo.dep.digitalengagementplatform.retrofit;

import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The API's root resource. It is the one call with a fixed address; its links lead to all others.
 */
public interface BaseResourceApi {

    /**
     * The leading slash resolves against the host root, dropping any path part of the base URL.
     * The Response wrapper keeps non-2xx replies as values.
     */
    @GET("/")
    Single<Response<BaseResourceResponse>> getBaseResource();
}
