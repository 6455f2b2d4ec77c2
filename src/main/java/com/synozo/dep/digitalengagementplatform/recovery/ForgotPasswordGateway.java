/*
 * Runs the three password-recovery steps: request an OTP, verify it, and reset the password. Each
 * public method starts one API call on the injected scheduler and delivers the result on the
 * Android main thread. Each step reports to its own delegate: otpCodeDelegate, verifyOtpDelegate
 * or forgotPasswordDelegate. That delegate has to be set through its setter before the result
 * arrives, because the handlers call it without a null check. Every subscription is collected in
 * pendingRequests, so cancelPendingRequests can drop late results.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import retrofit2.Response;

public class ForgotPasswordGateway {

  private ForgotPasswordApi forgotPasswordApi;
  private Scheduler scheduler;
  private ForgotPasswordDelegate forgotPasswordDelegate;
  private OTPCodeDelegate otpCodeDelegate;
  private VerifyOTPDelegate verifyOtpDelegate;
  private ObjectMapper objectMapper;
  private DepApplication application;
  /**
   * clear() disposes the subscriptions but keeps the container usable, so requests started after a
   * cancel are still tracked.
   */
  private final CompositeDisposable pendingRequests = new CompositeDisposable();

  public ForgotPasswordGateway(
      ForgotPasswordApi forgotPasswordApi,
      Scheduler scheduler,
      Context context,
      ObjectMapper objectMapper,
      DepApplication depApplication) {
    this.forgotPasswordApi = forgotPasswordApi;
    this.scheduler = scheduler;
    this.objectMapper = objectMapper;
    application = depApplication;
  }

  public void requestOtp(String requestOtpPath, String username) {
    // The API takes username first and the path last, which is the reverse of this method's
    // parameters.
    pendingRequests.add(forgotPasswordApi
        .requestOtp(username, requestOtpPath)
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onRequestResponse, this::onRequestFailure));
  }

  public void verifyOtp(String verifyOtpPath, String otp, String username) {
    pendingRequests.add(forgotPasswordApi
        .verifyOtp(username, otp, verifyOtpPath)
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onVerifyResponse, this::onVerifyFailure));
  }

  public void resetPassword(String resetPasswordPath, String password, String otp, String username) {
    pendingRequests.add(forgotPasswordApi
        .resetPassword(password, otp, username, resetPasswordPath)
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onResetResponse, this::onResetFailure));
  }

  /**
   * All outcomes go to otpCodeDelegate only: response.isSuccessful() picks onSuccess, and
   * everything else, including onRequestFailure, goes to onError.
   */
  private void onRequestResponse(Response<Void> response) {
    if (response.isSuccessful()) {
      otpCodeDelegate.onSuccess();
    } else {
      otpCodeDelegate.onError();
    }
  }

  private void onRequestFailure(Throwable e) {
    otpCodeDelegate.onError();
  }

  /**
   * A non-2xx reply and a thrown error both end in onVerifyOtpFailed, so the delegate cannot tell
   * a rejected code from a network failure.
   */
  public void onVerifyResponse(Response<Void> response) {
    if (response.isSuccessful()) {
      verifyOtpDelegate.onOtpVerified();
    } else {
      response.code();
      verifyOtpDelegate.onVerifyOtpFailed();
    }
  }

  private void onVerifyFailure(Throwable e) {
    verifyOtpDelegate.onVerifyOtpFailed();
  }

  /**
   * A 2xx status calls onSuccess. A 403 or 422 status has its error body parsed into a
   * ForgeRockError. Any other status sends null. For example, 500 gives onError(null), and a 422
   * whose body does not parse also gives null because the IOException is swallowed.
   */
  public void onResetResponse(Response<ForgeRockError> response) {
    if (response.isSuccessful()) {
      forgotPasswordDelegate.onSuccess();
    } else {
      int code = response.code();
      ForgeRockError error = null;
      try {
        if (code == 403 || code == 422) {
          // readValue signals bad JSON with a subclass of IOException, so the catch below covers
          // parse failures as well as body-read failures.
          error = objectMapper.readValue(response.errorBody().string(), ForgeRockError.class);
        }
      } catch (IOException e) {
        // Explicitly not handling the exception. We will just assume the defaults
      }

      forgotPasswordDelegate.onError(error);
    }
  }

  /**
   * Network failures also report null, so forgotPasswordDelegate.onError has to accept a null
   * error.
   */
  private void onResetFailure(Throwable e) {
    forgotPasswordDelegate.onError(null);
  }

  /**
   * Drops the results of the requests still running, so none reaches a screen that has closed.
   */
  public void cancelPendingRequests() {
    pendingRequests.clear();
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
