/*
 * Supplies a RefreshTokenApi that module.refreshTokenApi builds from a Retrofit value. The
 * Retrofit value stays behind its provider until get() runs.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.authorize.RefreshTokenApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Both fields are assigned in the constructor; provideRefreshTokenService receives the module and
 * the Retrofit value as arguments.
 */
public final class DepApplicationModule_ProvidesRefreshTokenServiceFactory  implements Provider<RefreshTokenApi> {
  private DepApplicationModule module;

  private Provider<Retrofit> retrofit;

  public DepApplicationModule_ProvidesRefreshTokenServiceFactory(
      DepApplicationModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static RefreshTokenApi provideRefreshTokenService(
      DepApplicationModule instance, Retrofit retrofit) {
    // The module receives the Retrofit value as given. If the result is null, checkNotNull throws
    // a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.refreshTokenApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RefreshTokenApi get() {
    // Reads the Retrofit provider once per call and calls the module again each time.
    return provideRefreshTokenService(module, retrofit.get());
  }
}
