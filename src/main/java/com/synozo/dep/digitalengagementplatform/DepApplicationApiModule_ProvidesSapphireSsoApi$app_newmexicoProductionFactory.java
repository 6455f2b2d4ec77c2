/*
 * Produces a SapphireSsoApi by handing a Retrofit to the module's provideSapphireSsoApi. get()
 * asks the Retrofit provider first and then the module, with no caching. Whether one
 * SapphireSsoApi is shared across calls is therefore decided by the module, not here.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory implements Provider<SapphireSsoApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SapphireSsoApi get() {
    return proxyProvidesSapphireSsoApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory(module, provider);
  }

  public static SapphireSsoApi proxyProvidesSapphireSsoApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideSapphireSsoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
