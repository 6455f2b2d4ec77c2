/*
 * Sends a username-recovery request and reports the result through caller-supplied handlers. The
 * call runs on the injected scheduler and the handlers run on the Android main thread. A 2xx reply
 * calls completionHandler. Any other status, or a thrown error, reaches errorHandler. The
 * subscription is not returned to the caller.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.synozo.dep.digitalengagementplatform.common.CompletionHandler;
import com.synozo.dep.digitalengagementplatform.common.ErrorHandler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.HttpException;

public class ForgotUsernameGateway {

  private final ForgotUsernameApi api;
  private final Scheduler scheduler;

  public ForgotUsernameGateway(ForgotUsernameApi api, Scheduler scheduler) {
    this.api = api;
    this.scheduler = scheduler;
  }

  public void sendRecovery(
      String requestUsernamePath,
      String email,
      CompletionHandler completionHandler,
      ErrorHandler errorHandler) {
    api.sendUsernameRecovery(email, requestUsernamePath)
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> {
              if (response.isSuccessful()) {
                completionHandler.onComplete();
              } else {
                // A non-2xx reply is wrapped in HttpException, so errorHandler receives a
                // Throwable whether the server replied or the call failed.
                errorHandler.handle(new HttpException(response));
              }
            },
            errorHandler::handle);
  }
}
