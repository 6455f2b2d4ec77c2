/*
 * Supplies the module's application as a plain Context through a Provider: get() runs the static
 * provideContext, which calls getContext and throws a NullPointerException with the message if the
 * result is null.
 */
package com.synozo.dep.digitalengagementplatform;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvideContextFactory implements Provider<Context> {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvideContextFactory(DepApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(DepApplicationModule instance) {
    // Because getContext returns the application field, this yields the same object as
    // DepApplicationModule_ProvideApplicationFactory, only typed as Context.
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DepApplicationModule_ProvideContextFactory create(DepApplicationModule module) {
    return new DepApplicationModule_ProvideContextFactory(module);
  }
}
