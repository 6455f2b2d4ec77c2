/*
 * @Url takes the link's href on each call, so the request goes to that address rather than a fixed
 * path.
 */
package com.synozo.dep.digitalengagementplatform.bluePoint;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Reads the member's BluePoints from the dashboard's "bluepoints" link.
 */
public interface BluePointApi {
    @GET
    Single<Response<BluePointResponse>> fetchBluePoints(@Url String bluePointUrl);
}
