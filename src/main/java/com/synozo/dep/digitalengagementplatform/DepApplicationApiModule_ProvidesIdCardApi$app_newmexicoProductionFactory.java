/*
 * Supplies an IdCardApi by passing a Retrofit from the injected provider to
 * DepApplicationApiModule.provideIdCardApi and refusing null.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory implements Provider<IdCardApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call obtains a Retrofit and asks the module for a new result; this class stores none.
   */
  @Override
  public IdCardApi get() {
    return provideIdCardApi(module, retrofitProvider.get());
  }

  /**
   * Gives the same outcome as the constructor, with no null checks on either argument.
   */
  public static DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit.
   */
  public static IdCardApi provideIdCardApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideIdCardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
