/*
 * Supplies a FindCareNowApi from DepApplicationApiModule.provideFindCareNowApi, passing in a
 * Retrofit from the injected provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory
    implements Provider<FindCareNowApi> {
  private final DepApplicationApiModule module;

  /**
   * Asked for a Retrofit each time get() runs; a null provider only fails at that point.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Both get() and direct static callers go through the same null check below.
   */
  @Override
  public FindCareNowApi get() {
    return provideFindCareNowApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form usable without a provider when a Retrofit is already at hand.
   */
  public static FindCareNowApi provideFindCareNowApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message, so no caller
    // receives null.
    return Preconditions.checkNotNull(instance.provideFindCareNowApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
