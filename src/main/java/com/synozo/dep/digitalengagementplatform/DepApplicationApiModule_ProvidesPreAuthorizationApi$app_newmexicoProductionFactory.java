package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory implements a_2<PreAuthorizationApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  /**
   * Neither argument is checked: a null module or provider only fails later, when get()
   * dereferences it.
   */
  public DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PreAuthorizationApi get() {
    return proxyProvidesPreAuthorizationApi(module, provider.get());
  }

  /**
   * Same as the constructor; each call makes a new factory, never a shared one.
   */
  public static DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    return new DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory(module, provider);
  }

  public static PreAuthorizationApi proxyProvidesPreAuthorizationApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.providePreAuthorizationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
