package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;

import f.a.e_2;

import i.a.a_2;

import k.d0;

/**
 * Wraps createOkHttpClient. Its one input, the token interceptor, is fetched through its provider
 * only when get() runs.
 */
public final class DepApplicationModule_ProvidesOkHttpClientFactory implements a_2 {

  private final DepApplicationModule module;

  private final a_2<TokenInterceptor> tokenInterceptor;

  public DepApplicationModule_ProvidesOkHttpClientFactory(DepApplicationModule module,
                                                          a_2<TokenInterceptor> tokenInterceptor) {
    this.module = module;
    this.tokenInterceptor = tokenInterceptor;
  }

  public static DepApplicationModule_ProvidesOkHttpClientFactory create(DepApplicationModule module,
                                                                        a_2<TokenInterceptor> tokenInterceptor) {
    return new DepApplicationModule_ProvidesOkHttpClientFactory(module, tokenInterceptor);
  }

  /**
   * Static form for callers that already hold an interceptor, so no provider lookup takes place.
   */
  public static d0 provideOkHttpClient(DepApplicationModule module,
                                                              TokenInterceptor interceptor) {
    return e_2.c(
        module.createOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public d0 get() {
    return provideOkHttpClient(module, tokenInterceptor.get());
  }
}
