package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.registration.RegistrationFormValidator;

import f.a.e_2;

import i.a.a_2;

/**
 * Takes no provider inputs, so the validator comes from module.registrationFormValidator alone.
 */
public final class DepApplicationModule_ProvidesRegistrationFormValidatorFactory implements a_2 {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvidesRegistrationFormValidatorFactory(
      DepApplicationModule module) {
    this.module = module;
  }

  public static DepApplicationModule_ProvidesRegistrationFormValidatorFactory create(
      DepApplicationModule module) {
    return new DepApplicationModule_ProvidesRegistrationFormValidatorFactory(module);
  }

  /**
   * Static form that needs only the module. This class keeps no validator, so each call reaches
   * the module again.
   */
  public static RegistrationFormValidator provideRegistrationFormValidator(
      DepApplicationModule module) {
    return e_2.c(
        module.registrationFormValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegistrationFormValidator get() {
    return provideRegistrationFormValidator(module);
  }
}
