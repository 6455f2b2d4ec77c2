/*
 * Supplies SecuredPreferences on demand by resolving a Context and a SilentCryptographer from
 * their providers and passing both to the module's securedPreferences method. The static create
 * method and the constructor only store the module and the providers, so no dependency is resolved
 * until get is called.
 */
package com.synozo.dep.digitalengagementplatform;

import android.content.Context;

import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;
import com.synozo.dep.digitalengagementplatform.common.SilentCryptographer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesSecuredPreferencesFactory implements Provider<SecuredPreferences> {
  private final DepApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SilentCryptographer> cryptographerProvider;

  public DepApplicationModule_ProvidesSecuredPreferencesFactory(DepApplicationModule module,
      Provider<Context> contextProvider, Provider<SilentCryptographer> cryptographerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptographerProvider = cryptographerProvider;
  }

  public static DepApplicationModule_ProvidesSecuredPreferencesFactory create(
      DepApplicationModule module, Provider<Context> contextProvider,
      Provider<SilentCryptographer> cryptographerProvider) {
    return new DepApplicationModule_ProvidesSecuredPreferencesFactory(module, contextProvider, cryptographerProvider);
  }

  public static SecuredPreferences provideSecuredPreferences(DepApplicationModule instance,
      Context context, SilentCryptographer cryptographer) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a caller never receives null.
    return Preconditions.checkNotNull(instance.securedPreferences(context, cryptographer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SecuredPreferences get() {
    // Each call resolves both providers again and calls the module again, because this class keeps
    // no cached instance.
    return provideSecuredPreferences(module, contextProvider.get(), cryptographerProvider.get());
  }
}
