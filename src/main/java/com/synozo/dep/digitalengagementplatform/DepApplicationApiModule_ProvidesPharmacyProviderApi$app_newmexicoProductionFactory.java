package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Each get() calls providePharmacyProviderApi again and nothing is cached here, so any sharing
 * must come from the module or from whatever wraps this factory.
 */
public final class DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory implements a_2<PharmacyProviderApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  public DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PharmacyProviderApi get() {
    // The provider value is fetched first, then passed straight to the module.
    return proxyProvidesPharmacyProviderApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    return new DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory(module, provider);
  }

  public static PharmacyProviderApi proxyProvidesPharmacyProviderApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.providePharmacyProviderApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
