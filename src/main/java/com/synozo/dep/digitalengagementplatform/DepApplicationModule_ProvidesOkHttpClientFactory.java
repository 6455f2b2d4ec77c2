/*
 * Supplies an OkHttpClient that module.createOkHttpClient builds from a TokenInterceptor. The
 * interceptor stays behind its provider until get() runs. provideOkHttpClient then calls the
 * module and throws a NullPointerException with the fixed message if the client is null. Nothing
 * here caches the client, so each get() makes a new module call.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DepApplicationModule_ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {

  private final DepApplicationModule module;

  private final Provider<TokenInterceptor> tokenInterceptor;

  public DepApplicationModule_ProvidesOkHttpClientFactory(DepApplicationModule module,
                                                          Provider<TokenInterceptor> tokenInterceptor) {
    this.module = module;
    this.tokenInterceptor = tokenInterceptor;
  }

  public static DepApplicationModule_ProvidesOkHttpClientFactory create(DepApplicationModule module,
                                                                        Provider<TokenInterceptor> tokenInterceptor) {
    return new DepApplicationModule_ProvidesOkHttpClientFactory(module, tokenInterceptor);
  }

  /**
   * The parameter is named interceptor here, but it is the same TokenInterceptor that the
   * tokenInterceptor provider yields in get().
   */
  public static OkHttpClient provideOkHttpClient(DepApplicationModule module,
                                                              TokenInterceptor interceptor) {
    return Preconditions.checkNotNull(
        module.createOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, tokenInterceptor.get());
  }
}
