/*
 * Provides the Retrofit from DepApplicationModule.createAuthRetrofit, the one without token or
 * contract interceptors; because nothing is cached, each get() builds a fresh OkHttpClient and
 * Retrofit.
 */
package com.synozo.dep.digitalengagementplatform;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesAuthRetrofitFactory implements Provider<Retrofit> {
  private final DepApplicationModule module;

  public DepApplicationModule_ProvidesAuthRetrofitFactory(DepApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(module);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the message if createAuthRetrofit ever
   * returns null.
   */
  public static Retrofit provideAuthRetrofit(DepApplicationModule instance) {
    return Preconditions.checkNotNull(instance.createAuthRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DepApplicationModule_ProvidesAuthRetrofitFactory create(
      DepApplicationModule module) {
    return new DepApplicationModule_ProvidesAuthRetrofitFactory(module);
  }
}
