package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory
    implements a_2<FindCareApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Both references are stored as given; a null one fails only on the first get().
   */
  public DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FindCareApi get() {
    // Nothing is cached: each call reads retrofitProvider and invokes the module again.
    return provideFindCareApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module,
      a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already have a u.
   */
  public static FindCareApi provideFindCareApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideFindCareApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
