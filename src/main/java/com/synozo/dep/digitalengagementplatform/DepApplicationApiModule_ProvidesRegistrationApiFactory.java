package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.registration.RegistrationApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Wraps provideRegistrationApi; module and provider are fixed at construction and never replaced.
 */
public final class DepApplicationApiModule_ProvidesRegistrationApiFactory implements a_2<RegistrationApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  public DepApplicationApiModule_ProvidesRegistrationApiFactory(DepApplicationApiModule module,
      a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RegistrationApi get() {
    return proxyProvidesRegistrationApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesRegistrationApiFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    return new DepApplicationApiModule_ProvidesRegistrationApiFactory(module, provider);
  }

  /**
   * Bypasses provider, so a caller can pass any retrofit value, including one that provider would
   * not give.
   */
  public static RegistrationApi proxyProvidesRegistrationApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.provideRegistrationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
