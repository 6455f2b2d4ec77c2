/*
 * Retrofit declarations for the three password-recovery POST calls. Each takes its full target
 * through @Url and sends its inputs as HTTP headers with no body. Wrapping the result in Response
 * means non-2xx replies arrive as values, not as errors.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import io.reactivex.Single;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.Response;

public interface ForgotPasswordApi {
  @POST
  Single<Response<Void>> requestOtp(@Header("userName") String username, @Url String path);

  @POST
  Single<Response<Void>> verifyOtp(
      @Header("username") String username, @Header("one-time-password") String otp, @Url String path);

  /**
   * ForgotPasswordGateway reads the error body of this call itself when the status is 403 or 422.
   */
  @POST
  Single<Response<ForgeRockError>> resetPassword(
      @Header("newPassword") String password,
      @Header("otp") String otp,
      @Header("userName") String username,
      @Url String path);
}
