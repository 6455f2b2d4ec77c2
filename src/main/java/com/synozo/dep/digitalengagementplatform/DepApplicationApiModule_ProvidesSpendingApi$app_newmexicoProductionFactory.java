package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Holds the module and a source of the retrofit value; both are final, so the factory keeps no
 * changing state.
 */
public final class DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory implements a_2<SpendingApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  public DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SpendingApi get() {
    // Order: provider first, then provideSpendingApi with its result.
    return proxyProvidesSpendingApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    return new DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory(module, provider);
  }

  public static SpendingApi proxyProvidesSpendingApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.provideSpendingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
