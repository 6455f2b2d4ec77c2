package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory implements a_2<CoverageApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Both references are stored without checks; a null one fails only on the first get().
   */
  public DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoverageApi get() {
    // Each get() reads retrofitProvider again and asks the module for a new value; none is cached.
    return provideCoverageApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  public static CoverageApi provideCoverageApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideCoverageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
