/*
 * Supplies a FindCareApi from DepApplicationApiModule.provideFindCareApi with a Retrofit drawn
 * from the injected provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory
    implements Provider<FindCareApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching happens here: each call gets a Retrofit from the provider and has the module build
   * the result again.
   */
  @Override
  public FindCareApi get() {
    return provideFindCareApi(module, retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor; both keep the arguments unchecked.
   */
  public static DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already have a Retrofit.
   */
  public static FindCareApi provideFindCareApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message when provideFindCareApi returns
    // null.
    return Preconditions.checkNotNull(instance.provideFindCareApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
