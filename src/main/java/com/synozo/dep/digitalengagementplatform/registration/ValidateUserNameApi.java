/*
 * Retrofit interface that posts a user name check to a caller-supplied URL, sends the name as a
 * header and returns one HTTP response.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import io.reactivex.Single;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.Response;

public interface ValidateUserNameApi {
    @POST
    Single<Response<ForgeRockError>> validateUserName(@Header("userName") String userName, @Url String url);
}
