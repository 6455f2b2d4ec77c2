/*
 * Supplies a BaseResourceApi by passing a Retrofit from the injected provider to
 * DepApplicationApiModule.provideBaseResourceApi and rejecting a null result.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.retrofit.BaseResourceApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory implements Provider<BaseResourceApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call takes a Retrofit from retrofitProvider and calls the module again. Nothing is
   * cached in this factory, so reuse depends on the provider and the module.
   */
  @Override
  public BaseResourceApi get() {
    return provideBaseResourceApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  public static BaseResourceApi provideBaseResourceApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so neither path hands out null.
    return Preconditions.checkNotNull(instance.provideBaseResourceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
