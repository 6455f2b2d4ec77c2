/*
 * Retrofit calls for registration, where each caller passes the full endpoint through @Url and
 * gets back an RxJava Single emitting the raw Response, so HTTP errors arrive as values rather
 * than failures.
 */
package com.synozo.dep.digitalengagementplatform.registration

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RegistrationApi {
    @POST
    fun register(
        @Body registrationForm: RegistrationForm,
        @Url url: String
    ): Single<Response<ForgeRockError>>

    /**
     * Sends the user name as a header with no body, so the caller judges availability from the
     * status code alone.
     */
    @POST
    fun checkUserName(
        @Header("userName") username: String,
        @Url url: String
    ): Single<Response<Void>>
}
