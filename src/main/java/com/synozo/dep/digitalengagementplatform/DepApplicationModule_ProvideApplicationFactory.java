/*
 * Wraps DepApplicationModule.getApplication in a Provider that needs nothing but the module; both
 * get() and the static method end at the module's stored field.
 */
package com.synozo.dep.digitalengagementplatform;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvideApplicationFactory implements Provider<DepApplication> {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvideApplicationFactory(DepApplicationModule module) {
    this.module = module;
  }

  @Override
  public DepApplication get() {
    return provideApplication(module);
  }

  /**
   * Every call returns the module's single application instance, passed through
   * Preconditions.checkNotNull with the non-null message.
   */
  public static DepApplication provideApplication(DepApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Neither create nor the constructor calls the module, so a null application only surfaces as an
   * exception at the first get().
   */
  public static DepApplicationModule_ProvideApplicationFactory create(DepApplicationModule module) {
    return new DepApplicationModule_ProvideApplicationFactory(module);
  }
}
