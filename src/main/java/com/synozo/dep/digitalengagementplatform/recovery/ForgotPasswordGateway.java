package com.synozo.dep.digitalengagementplatform.recovery;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import g.a.j_2;
import g.a.n.b.a_2;

import java.io.IOException;

import n.t;

/**
 * The three delegates are set after construction and never null-checked. The matching setter must
 * run before a result arrives, or the callback throws NullPointerException.
 */
public class ForgotPasswordGateway {

  private ForgotPasswordApi forgotPasswordApi;
  private j_2 scheduler;
  private ForgotPasswordDelegate forgotPasswordDelegate;
  private OTPCodeDelegate otpCodeDelegate;
  private VerifyOTPDelegate verifyOtpDelegate;
  private ObjectMapper objectMapper;
  private DepApplication application;

  public ForgotPasswordGateway(
      ForgotPasswordApi forgotPasswordApi,
      j_2 scheduler,
      Context context,
      ObjectMapper objectMapper,
      DepApplication depApplication) {
    this.forgotPasswordApi = forgotPasswordApi;
    this.scheduler = scheduler;
    this.objectMapper = objectMapper;
    application = depApplication;
  }

  /**
   * The gateway takes the path first, but the api takes the username first; keep the swap when
   * editing either signature.
   */
  public void requestOtp(String requestOtpPath, String username) {
    forgotPasswordApi
        .requestOtp(username, requestOtpPath)
        .k(scheduler)
        .d(a_2.a())
        .h(this::onRequestResponse, this::onRequestFailure);
  }

  public void verifyOtp(String verifyOtpPath, String otp, String username) {
    forgotPasswordApi
        .verifyOtp(username, otp, verifyOtpPath)
        .k(scheduler)
        .d(a_2.a())
        .h(this::onVerifyResponse, this::onVerifyFailure);
  }

  public void resetPassword(String resetPasswordPath, String password, String otp, String username) {
    forgotPasswordApi
        .resetPassword(password, otp, username, resetPasswordPath)
        .k(scheduler)
        .d(a_2.a())
        .h(this::onResetResponse, this::onResetFailure);
  }

  /**
   * All outcomes go to otpCodeDelegate only: response.f() picks onSuccess, and everything else,
   * including onRequestFailure, goes to onError.
   */
  private void onRequestResponse(t<Void> response) {
    if (response.f()) {
      otpCodeDelegate.onSuccess();
    } else {
      otpCodeDelegate.onError();
    }
  }

  private void onRequestFailure(Throwable e) {
    otpCodeDelegate.onError();
  }

  public void onVerifyResponse(t<Void> response) {
    if (response.f()) {
      verifyOtpDelegate.onOtpVerified();
    } else {
      response.b();
      verifyOtpDelegate.onVerifyOtpFailed();
    }
  }

  private void onVerifyFailure(Throwable e) {
    verifyOtpDelegate.onVerifyOtpFailed();
  }

  public void onResetResponse(t<ForgeRockError> response) {
    if (response.f()) {
      forgotPasswordDelegate.onSuccess();
    } else {
      // readValue is attempted only for codes 403 and 422. Any other code, or an IOException,
      // leaves error null, so onError must accept null.
      int code = response.b();
      ForgeRockError error = null;
      try {
        if (code == 403 || code == 422) {
          error = objectMapper.readValue(response.d().b0(), ForgeRockError.class);
        }
      } catch (IOException e) {
        // Explicitly not handling the exception. We will just assume the defaults
      }

      forgotPasswordDelegate.onError(error);
    }
  }

  /**
   * A failure reports onError(null), which looks the same as a response that had no parseable
   * body.
   */
  private void onResetFailure(Throwable e) {
    forgotPasswordDelegate.onError(null);
  }

  public void setForgotPasswordDelegate(ForgotPasswordDelegate forgotPasswordDelegate) {
    this.forgotPasswordDelegate = forgotPasswordDelegate;
  }

  public void setVerifyOtpDelegate(VerifyOTPDelegate verifyOtpDelegate) {
    this.verifyOtpDelegate = verifyOtpDelegate;
  }

  public void setOtpCodeDelegate(OTPCodeDelegate otpCodeDelegate) {
    this.otpCodeDelegate = otpCodeDelegate;
  }
}
