/*
 * Supplies the API type from the login package by passing a Retrofit from the injected provider to
 * the matching DepApplicationApiModule method and rejecting null.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.login.ForgeRockAPI;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesForgeRockApi$app_newmexicoProductionFactory implements Provider<ForgeRockAPI> {
  private DepApplicationApiModule module;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Only this constructor builds the factory. The fields are not final, but nothing here reassigns
   * them after it runs.
   */
  public DepApplicationApiModule_ProvidesForgeRockApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgeRockAPI get() {
    return provideForgeRockApi(module, retrofitProvider.get());
  }

  public static ForgeRockAPI provideForgeRockApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideForgeRockApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
