/*
 * Declares a Retrofit POST that sends a DeviceRegistrationRequest body to a full URL supplied by
 * the caller. The response has no body and is emitted once through an RxJava Single.
 */
package com.synozo.dep.digitalengagementplatform.deviceRegistration

import com.synozo.dep.digitalengagementplatform.deviceRegistration.model.DeviceRegistrationRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DeviceRegistrationApi {

    @POST
    fun registerDevice(@Url deviceRegistrationUrl: String, @Body request: DeviceRegistrationRequest): Single<Response<Void>>

}
