package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.retrofit.BaseResourceApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Backs the BaseResourceService binding but calls the module's provideBaseResourceApi.
 */
public final class DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory implements a_2<BaseResourceApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Stores both references as given; a null one fails only on the first get().
   */
  public DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseResourceApi get() {
    // Nothing is cached: each get() reads retrofitProvider again and calls the module again.
    return provideBaseResourceApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  public static BaseResourceApi provideBaseResourceApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.provideBaseResourceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
