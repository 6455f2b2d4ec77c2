/*
 * Supplies a RegistrationFormValidator from module.registrationFormValidator, which takes no
 * arguments. get() routes through the static method, so both paths apply the same null check, and
 * each get() calls the module again.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.registration.RegistrationFormValidator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesRegistrationFormValidatorFactory implements Provider<RegistrationFormValidator> {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvidesRegistrationFormValidatorFactory(
      DepApplicationModule module) {
    this.module = module;
  }

  public static DepApplicationModule_ProvidesRegistrationFormValidatorFactory create(
      DepApplicationModule module) {
    return new DepApplicationModule_ProvidesRegistrationFormValidatorFactory(module);
  }

  public static RegistrationFormValidator provideRegistrationFormValidator(
      DepApplicationModule module) {
    // If the module returns a null validator, Preconditions.checkNotNull throws a
    // NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(
        module.registrationFormValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegistrationFormValidator get() {
    return provideRegistrationFormValidator(module);
  }
}
