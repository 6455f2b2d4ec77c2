package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.common.PasswordValidator;

import f.a.e_2;

import i.a.a_2;

/**
 * module is never assigned in this class, so the static method takes the module as an explicit
 * argument instead.
 */
public final class DepApplicationModule_ProvidesPasswordValidatorFactory
    implements a_2 {
  private DepApplicationModule module;

  public static PasswordValidator providePasswordValidator(
      DepApplicationModule instance) {
    return e_2.c(instance.passwordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PasswordValidator get() {
    return providePasswordValidator(module);
  }
}
