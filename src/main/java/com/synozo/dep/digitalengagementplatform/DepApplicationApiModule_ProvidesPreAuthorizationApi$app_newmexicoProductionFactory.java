/*
 * Produces PreAuthorizationApi instances by delegating to
 * DepApplicationApiModule.providePreAuthorizationApi with a Retrofit taken from the held provider.
 * The only state is the two final fields set at construction. One factory can therefore serve many
 * get() calls, each repeating the provider lookup and the module call.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory implements Provider<PreAuthorizationApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PreAuthorizationApi get() {
    return proxyProvidesPreAuthorizationApi(module, provider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on every call, with nothing
   * shared between them.
   */
  public static DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory(module, provider);
  }

  public static PreAuthorizationApi proxyProvidesPreAuthorizationApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // The module's non-null result is passed through unchanged; a null one throws with the message
    // below.
    return Preconditions.checkNotNull(instance.providePreAuthorizationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
