package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.authorize.RefreshTokenApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Neither field is assigned in this class, so provideRefreshTokenService receives the module and
 * the u value as arguments.
 */
public final class DepApplicationModule_ProvidesRefreshTokenServiceFactory  implements a_2 {
  private DepApplicationModule module;

  private a_2<u> retrofit;

  public static RefreshTokenApi provideRefreshTokenService(
      DepApplicationModule instance, u retrofit) {
    return e_2.c(instance.refreshTokenApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RefreshTokenApi get() {
    return provideRefreshTokenService(module, retrofit.get());
  }
}
