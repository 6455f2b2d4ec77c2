/*
 * Supplies PhoneUtils from module.phoneUtils, which takes no inputs; get() and the static method
 * share one path.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * module is assigned in the constructor; providePhoneUtils takes the module as an explicit
 * argument.
 */
public final class DepApplicationModule_ProvidesPhoneUtilsFactory
    implements Provider<PhoneUtils> {
  private DepApplicationModule module;

  public DepApplicationModule_ProvidesPhoneUtilsFactory(DepApplicationModule module) {
    this.module = module;
  }

  public static PhoneUtils providePhoneUtils(
      DepApplicationModule instance) {
    // A null from phoneUtils() makes Preconditions.checkNotNull throw a NullPointerException with
    // the fixed message.
    return Preconditions.checkNotNull(instance.phoneUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneUtils get() {
    // Each call reaches the module again, because nothing is cached.
    return providePhoneUtils(module);
  }
}
