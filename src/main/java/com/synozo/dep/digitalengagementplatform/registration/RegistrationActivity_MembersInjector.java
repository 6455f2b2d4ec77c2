/*
 * Each static method fills one of RegistrationActivity's five collaborator fields by plain
 * assignment, so a caller can supply dependencies to an activity it did not construct. The methods
 * don't depend on one another and may run in any order, but all must run before the activity reads
 * the fields. None of them checks for null, so a null argument is stored as it is.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipGateway;

/**
 * Writes straight into the activity's package-visible fields, so they must stay non-private.
 */
public final class RegistrationActivity_MembersInjector {
  public static void injectRegistrationGateway(RegistrationActivity instance, RegistrationGateway registrationGateway) {
    instance.registrationGateway = registrationGateway;
  }

  public static void injectRegistrationFormValidator(RegistrationActivity instance, RegistrationFormValidator registrationFormValidator) {
    instance.registrationFormValidator = registrationFormValidator;
  }

  public static void injectVerifyMembershipGateway(RegistrationActivity instance, VerifyMembershipGateway verifyMembershipGateway) {
    instance.verifyMembershipGateway = verifyMembershipGateway;
  }

  public static void injectValidatePasswordGateway(RegistrationActivity instance, ValidatePasswordGateway validatePasswordGateway) {
    instance.validatePasswordGateway = validatePasswordGateway;
  }

  public static void injectValidateUserNameGateway(RegistrationActivity instance, ValidateUserNameGateway validateUserNameGateway) {
    instance.validateUserNameGateway = validateUserNameGateway;
  }
}
