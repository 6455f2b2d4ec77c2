package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.changepassword.PasswordValidator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * module is assigned by the constructor; the static method takes the module as an explicit
 * argument so it can be called without a factory instance.
 */
public final class DepApplicationModule_ProvidesPasswordValidatorFactory
    implements Provider<PasswordValidator> {
  private DepApplicationModule module;

  public DepApplicationModule_ProvidesPasswordValidatorFactory(DepApplicationModule module) {
    this.module = module;
  }

  public static PasswordValidator providePasswordValidator(
      DepApplicationModule instance) {
    return Preconditions.checkNotNull(instance.passwordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PasswordValidator get() {
    return providePasswordValidator(module);
  }
}
