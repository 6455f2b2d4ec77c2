package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory implements a_2<IdCardApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Both references are kept as passed; a null one fails only on the first get().
   */
  public DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdCardApi get() {
    // No caching here: retrofitProvider is read and the module called on every get().
    return provideIdCardApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a u.
   */
  public static IdCardApi provideIdCardApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideIdCardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
