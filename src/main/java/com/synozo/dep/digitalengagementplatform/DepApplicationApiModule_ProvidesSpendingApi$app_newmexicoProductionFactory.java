/*
 * Provides SpendingApi by forwarding a Retrofit from its provider to
 * DepApplicationApiModule.provideSpendingApi. The constructor and create only store references.
 * All work happens in get(), which calls the Retrofit provider, then the module, then the null
 * check, in that order, each time it runs.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory implements Provider<SpendingApi> {
  private final DepApplicationApiModule module;

  /**
   * Dereferenced on each get(); a null provider therefore fails at the first get() rather than at
   * construction.
   */
  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SpendingApi get() {
    return proxyProvidesSpendingApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory(module, provider);
  }

  public static SpendingApi proxyProvidesSpendingApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSpendingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
