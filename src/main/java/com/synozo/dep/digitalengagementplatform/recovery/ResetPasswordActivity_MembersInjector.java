/*
 * Two static setters, one per injected field, each assigning directly. The fields are Kotlin vars
 * exposed with @JvmField, which is what lets Java write them without setter calls.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper;

/**
 * Writes straight into the activity's public fields, so gateway and snackbarWrapper must stay
 * non-private.
 */
public final class ResetPasswordActivity_MembersInjector {
  public static void injectGateway(ResetPasswordActivity instance, ForgotPasswordGateway gateway) {
    instance.gateway = gateway;
  }

  public static void injectSnackbarWrapper(
      ResetPasswordActivity instance, DEPSnackbarWrapper snackbarWrapper) {
    instance.snackbarWrapper = snackbarWrapper;
  }
}
