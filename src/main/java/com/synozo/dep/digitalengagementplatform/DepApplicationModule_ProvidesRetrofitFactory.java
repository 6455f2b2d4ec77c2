package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;

import f.a.e_2;

import i.a.a_2;

import k.d0;

import n.u;

/**
 * Builds the u value from a d0 client and a mapper through createRetrofitWithClient.
 * ProvidesNewContractRetrofitFactory calls createRetrofit with a token interceptor instead.
 */
public final class DepApplicationModule_ProvidesRetrofitFactory
    implements a_2 {
  private final DepApplicationModule module;

  private final a_2<d0> okHttpClient;

  private final a_2<ObjectMapper> objectMapper;

  public DepApplicationModule_ProvidesRetrofitFactory(DepApplicationModule module,
                                                      a_2<d0> okHttpClient, a_2<ObjectMapper> objectMapper) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.objectMapper = objectMapper;
  }

  public static DepApplicationModule_ProvidesRetrofitFactory create(DepApplicationModule module,
                                                                    a_2<d0> okHttpClient, a_2<ObjectMapper> objectMapper) {
    return new DepApplicationModule_ProvidesRetrofitFactory(module, okHttpClient, objectMapper);
  }

  public static u provideRetrofit(DepApplicationModule module, d0 okHttpClient,
                                                     ObjectMapper objectMapper) {
    return e_2.c(
        module.createRetrofitWithClient(okHttpClient,
            objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public u get() {
    // Java evaluates the arguments left to right, so okHttpClient is fetched before objectMapper,
    // in the module method's parameter order.
    return provideRetrofit(module, okHttpClient.get(), objectMapper.get());
  }
}
