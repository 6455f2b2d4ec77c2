/*
 * Supplies RegistrationApi instances from DepApplicationApiModule.provideRegistrationApi, feeding
 * it a Retrofit resolved through the held provider on every get(). The static proxy is the one
 * place the null check happens, so the instance path and direct static callers get the same
 * guarantee.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.registration.RegistrationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesRegistrationApiFactory implements Provider<RegistrationApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesRegistrationApiFactory(DepApplicationApiModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RegistrationApi get() {
    return proxyProvidesRegistrationApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesRegistrationApiFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    // Same as calling the constructor; nothing is validated, so a null module or provider only
    // fails later inside get().
    return new DepApplicationApiModule_ProvidesRegistrationApiFactory(module, provider);
  }

  public static RegistrationApi proxyProvidesRegistrationApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRegistrationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
