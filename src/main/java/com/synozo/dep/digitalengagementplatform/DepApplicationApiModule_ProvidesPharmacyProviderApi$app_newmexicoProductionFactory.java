/*
 * Builds a PharmacyProviderApi on demand from a DepApplicationApiModule and a Provider of
 * Retrofit. The instance path runs get() into the static proxy with a Retrofit freshly requested
 * from the provider. The static path lets a caller that already holds a Retrofit skip the provider
 * entirely.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory implements Provider<PharmacyProviderApi> {
  private final DepApplicationApiModule module;

  /**
   * Queried on every get(), so each call uses whatever Retrofit the provider yields at that
   * moment.
   */
  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PharmacyProviderApi get() {
    return proxyProvidesPharmacyProviderApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory(module, provider);
  }

  public static PharmacyProviderApi proxyProvidesPharmacyProviderApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // Neither argument is checked here; a null module fails with a NullPointerException at the
    // providePharmacyProviderApi call, before checkNotNull runs.
    return Preconditions.checkNotNull(instance.providePharmacyProviderApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
