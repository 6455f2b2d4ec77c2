/*
 * Creates PrescriptionHistoryApi objects for injection. Each get() obtains a Retrofit from the
 * stored provider and passes it through the static proxy to
 * DepApplicationApiModule.providePrescriptionHistoryApi, returning the non-null result. The
 * factory keeps only its module and provider, both fixed at construction.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory implements Provider<PrescriptionHistoryApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PrescriptionHistoryApi get() {
    // Any exception thrown by the Retrofit provider propagates from here unchanged, since the
    // provider is called before the module.
    return proxyProvidesPrescriptionHistoryApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory(module, provider);
  }

  public static PrescriptionHistoryApi proxyProvidesPrescriptionHistoryApi(
      DepApplicationApiModule instance, Retrofit retrofit) {
    // The Retrofit reaches the module exactly as given; this method neither checks nor wraps it.
    return Preconditions.checkNotNull(instance.providePrescriptionHistoryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
