package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Nothing is read from provider at construction, only when get() is called, and again on every
 * call after.
 */
public final class DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory implements a_2<PrescriptionHistoryApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  public DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PrescriptionHistoryApi get() {
    return proxyProvidesPrescriptionHistoryApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    return new DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory(module, provider);
  }

  public static PrescriptionHistoryApi proxyProvidesPrescriptionHistoryApi(
      DepApplicationApiModule instance, u retrofit) {
    // providePrescriptionHistoryApi must not return null, per the message paired with its result.
    return e_2.c(instance.providePrescriptionHistoryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
