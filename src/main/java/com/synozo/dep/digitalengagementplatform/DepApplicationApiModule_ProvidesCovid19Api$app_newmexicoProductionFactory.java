/*
 * Supplies a Covid19Api through DepApplicationApiModule.provideCovid19Api, using a Retrofit taken
 * from the injected provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.covid19.Covid19Api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory implements Provider<Covid19Api> {
  private final DepApplicationApiModule module;

  /**
   * Queried on every get(), so each Covid19Api is built from whatever Retrofit the provider
   * returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Covid19Api get() {
    return provideCovid19Api(module, retrofitProvider.get());
  }

  /**
   * Builds the factory from the same pair the constructor takes, without validating either.
   */
  public static DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already have a Retrofit.
   */
  public static Covid19Api provideCovid19Api(DepApplicationApiModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never see null.
    return Preconditions.checkNotNull(instance.provideCovid19Api(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
