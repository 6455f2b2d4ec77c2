/*
 * Supplies a ClaimApi built by DepApplicationApiModule.provideClaimApi from a Retrofit obtained
 * through the injected provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory implements Provider<ClaimApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores both references as given without checking them, so a null module or provider only fails
   * once get() runs.
   */
  public DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClaimApi get() {
    // A Retrofit is requested from the provider on each call.
    return provideClaimApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  public static ClaimApi provideClaimApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideClaimApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
