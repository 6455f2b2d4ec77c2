package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils;

import f.a.e_2;

import i.a.a_2;

/**
 * module is not assigned in this class, so providePhoneUtils takes the module as an explicit
 * argument.
 */
public final class DepApplicationModule_ProvidesPhoneUtilsFactory
    implements a_2 {
  private DepApplicationModule module;

  public static PhoneUtils providePhoneUtils(
      DepApplicationModule instance) {
    return e_2.c(instance.phoneUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneUtils get() {
    return providePhoneUtils(module);
  }
}
