/*
 * Retrofit call that posts the email as a header to a full path supplied through @Url.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import io.reactivex.Single;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.Response;

public interface ForgotUsernameApi {
  @POST
  Single<Response<Void>> sendUsernameRecovery(@Header("email") String email, @Url String path);
}
