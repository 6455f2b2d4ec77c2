package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory
    implements a_2<FindCareNowApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Stores both references unchecked; a null one surfaces only at get().
   */
  public DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FindCareNowApi get() {
    // Each get() repeats the provider read and module call; no value is kept.
    return provideFindCareNowApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module,
      a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form usable without a provider when a u is already at hand.
   */
  public static FindCareNowApi provideFindCareNowApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideFindCareNowApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
