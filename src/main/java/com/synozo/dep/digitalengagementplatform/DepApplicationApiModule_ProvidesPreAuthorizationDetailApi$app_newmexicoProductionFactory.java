/*
 * Hands out PreAuthorizationDetailApi values that DepApplicationApiModule builds from a Retrofit.
 * get() resolves Retrofit from the stored provider at call time and forwards it to the static
 * proxy, which invokes providePreAuthorizationDetailApi. No result is kept, so repeated get()
 * calls repeat both steps.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory implements Provider<PreAuthorizationDetailApi> {
  private final DepApplicationApiModule module;

  /**
   * Because this is a Provider and not a Retrofit, the Retrofit lookup waits until get() and is
   * done afresh each time.
   */
  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PreAuthorizationDetailApi get() {
    return proxyProvidesPreAuthorizationDetailApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory(module, provider);
  }

  /**
   * Public and static, so code already holding a module and a Retrofit can reach the same checked
   * path without building a factory.
   */
  public static PreAuthorizationDetailApi proxyProvidesPreAuthorizationDetailApi(
      DepApplicationApiModule instance, Retrofit retrofit) {
    // The module result reaches the caller only through Preconditions.checkNotNull, paired with the
    // non-null @Provides message.
    return Preconditions.checkNotNull(instance.providePreAuthorizationDetailApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
