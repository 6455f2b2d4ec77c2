package com.synozo.dep.digitalengagementplatform.recovery;

import com.synozo.dep.digitalengagementplatform.common.CompletionHandler;
import com.synozo.dep.digitalengagementplatform.common.ErrorHandler;

import g.a.j_2;
import g.a.n.b.a_2;

/**
 * Callers get only completion or error; the response content is never passed on.
 */
public class ForgotUsernameGateway {

  private final ForgotUsernameApi api;
  private final j_2 scheduler;

  public ForgotUsernameGateway(ForgotUsernameApi api, j_2 scheduler) {
    this.api = api;
    this.scheduler = scheduler;
  }

  public void sendRecovery(
      String requestUsernamePath,
      String email,
      CompletionHandler completionHandler,
      ErrorHandler errorHandler) {
    // The api takes the email first, while this method takes the path first.
    api.sendUsernameRecovery(email, requestUsernamePath)
        .k(scheduler)
        .d(a_2.a())
        .h(
            response -> completionHandler.onComplete(),
            errorHandler::handle);
  }
}
