package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Yields SapphireSsoApi with a new module call per get(), so two get() calls may return different
 * objects unless the module hands back a shared one.
 */
public final class DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory implements a_2<SapphireSsoApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  public DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SapphireSsoApi get() {
    return proxyProvidesSapphireSsoApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    // Equivalent to calling the constructor directly.
    return new DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory(module, provider);
  }

  public static SapphireSsoApi proxyProvidesSapphireSsoApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.provideSapphireSsoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
