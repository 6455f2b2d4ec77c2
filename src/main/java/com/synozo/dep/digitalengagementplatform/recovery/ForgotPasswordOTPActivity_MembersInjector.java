/*
 * Static setters that assign the gateway and snackbar wrapper of a ForgotPasswordOTPActivity,
 * overwriting any value already there.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper;

public final class ForgotPasswordOTPActivity_MembersInjector {
  public static void injectGateway(ForgotPasswordOTPActivity instance, ForgotPasswordGateway gateway) {
    instance.forgotPasswordGateway = gateway;
  }

  public static void injectSnackbarWrapper(
      ForgotPasswordOTPActivity instance, DEPSnackbarWrapper snackbarWrapper) {
    instance.snackbarWrapper = snackbarWrapper;
  }
}
