/*
 * Supplies SilentCryptographer by resolving a Context from its provider and handing it to the
 * module's silentCryptographer method. Construction stores only the module and the provider, so
 * the Context is first fetched inside get.
 */
package com.synozo.dep.digitalengagementplatform;

import android.content.Context;

import com.synozo.dep.digitalengagementplatform.common.SilentCryptographer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesSilentCryptographerFactory implements Provider<SilentCryptographer> {
  private final DepApplicationModule module;

  private final Provider<Context> contextProvider;

  public DepApplicationModule_ProvidesSilentCryptographerFactory(DepApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DepApplicationModule_ProvidesSilentCryptographerFactory create(
      DepApplicationModule module, Provider<Context> contextProvider) {
    return new DepApplicationModule_ProvidesSilentCryptographerFactory(module, contextProvider);
  }

  public static SilentCryptographer provideSilentCryptographer(DepApplicationModule instance,
      Context context) {
    // checkNotNull turns a null from the module into a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.silentCryptographer(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SilentCryptographer get() {
    // Nothing is cached, so every get builds a new result through the module.
    return provideSilentCryptographer(module, contextProvider.get());
  }
}
