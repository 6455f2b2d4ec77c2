/*
 * Assigns RegistrationConfirmationActivity's two package-visible gateway fields, one static method
 * per field. Each method writes the supplied gateway instance directly into its matching field on
 * the given activity.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationGateway;

public final class RegistrationConfirmationActivity_MembersInjector {
  public static void injectRegistrationGateway(
      RegistrationConfirmationActivity instance, RegistrationGateway registrationGateway) {
    instance.registrationGateway = registrationGateway;
  }

  public static void injectForgotUsernameGateway(
      RegistrationConfirmationActivity instance, ForgotUsernameGateway forgotUsernameGateway) {
    instance.forgotUsernameGateway = forgotUsernameGateway;
  }
}
