/*
 * Supplies a CoverageApi by handing a Retrofit from the injected provider to
 * DepApplicationApiModule.provideCoverageApi.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory implements Provider<CoverageApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Calls the module anew for each request; whether instances are shared depends on
   * retrofitProvider and the module, not on this class.
   */
  @Override
  public CoverageApi get() {
    return provideCoverageApi(module, retrofitProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  public static CoverageApi provideCoverageApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when provideCoverageApi returns null.
    return Preconditions.checkNotNull(instance.provideCoverageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
