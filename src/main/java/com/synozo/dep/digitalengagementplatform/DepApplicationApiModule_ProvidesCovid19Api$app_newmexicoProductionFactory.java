package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.covid19.Covid19Api;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory implements a_2<Covid19Api> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Stores both references as given; a null one fails only when get() is first called.
   */
  public DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Covid19Api get() {
    // Nothing is kept between calls: retrofitProvider is read and the module called every time.
    return provideCovid19Api(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already have a u.
   */
  public static Covid19Api provideCovid19Api(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideCovid19Api(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
