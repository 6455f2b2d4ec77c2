package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * No constructor or create method appears here, and none of the three fields is assigned in this
 * class.
 */
public final class DepApplicationModule_ProvidesNewContractRetrofitFactory
    implements a_2 {
  private DepApplicationModule module;

  private a_2<ObjectMapper> objectMapper;

  private a_2<TokenInterceptor> tokenInterceptor;

  /**
   * Builds the u value through createRetrofit from a mapper and the token interceptor. Unlike
   * provideRetrofit, it takes no d0 argument.
   */
  public static u provideNewContractRetrofit(
      DepApplicationModule instance, ObjectMapper objectMapper,
      TokenInterceptor tokenInterceptor) {
    return e_2.c(instance.createRetrofit(objectMapper, tokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public u get() {
    return provideNewContractRetrofit(module, objectMapper.get(),
        tokenInterceptor.get());
  }
}
