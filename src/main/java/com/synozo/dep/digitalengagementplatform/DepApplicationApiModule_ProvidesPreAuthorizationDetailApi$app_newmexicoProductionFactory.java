package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Builds PreAuthorizationDetailApi from a retrofit input through the module's
 * providePreAuthorizationDetailApi, wired like the other API factories here.
 */
public final class DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory implements a_2<PreAuthorizationDetailApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  public DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PreAuthorizationDetailApi get() {
    return proxyProvidesPreAuthorizationDetailApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    return new DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory(module, provider);
  }

  public static PreAuthorizationDetailApi proxyProvidesPreAuthorizationDetailApi(
      DepApplicationApiModule instance, u retrofit) {
    // The module result reaches the caller only through e_2.c, paired with the non-null @Provides
    // message.
    return e_2.c(instance.providePreAuthorizationDetailApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
