package com.synozo.dep.digitalengagementplatform;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationModule_ProvidesAuthRetrofitFactory implements a_2<u> {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvidesAuthRetrofitFactory(DepApplicationModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    return provideAuthRetrofit(module);
  }

  /**
   * Each call runs createAuthRetrofit again, building a new client and instance with no token or
   * contract interceptor.
   */
  public static u provideAuthRetrofit(DepApplicationModule instance) {
    return e_2.c(instance.createAuthRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DepApplicationModule_ProvidesAuthRetrofitFactory create(
      DepApplicationModule module) {
    return new DepApplicationModule_ProvidesAuthRetrofitFactory(module);
  }
}
