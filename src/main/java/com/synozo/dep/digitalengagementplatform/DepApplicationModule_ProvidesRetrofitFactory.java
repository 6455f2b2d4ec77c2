/*
 * Supplies a Retrofit value from module.createRetrofitWithClient, given an OkHttpClient and an
 * ObjectMapper. Both inputs are providers that are read only in get(). get() passes them to
 * provideRetrofit, which calls the module and throws a NullPointerException with the fixed message
 * if the result is null. Nothing is cached, so every get() makes one more module call.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit value from an OkHttpClient and a mapper through createRetrofitWithClient.
 * ProvidesNewContractRetrofitFactory calls createRetrofit with a token interceptor instead.
 */
public final class DepApplicationModule_ProvidesRetrofitFactory
    implements Provider<Retrofit> {
  private final DepApplicationModule module;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<ObjectMapper> objectMapper;

  public DepApplicationModule_ProvidesRetrofitFactory(DepApplicationModule module,
                                                      Provider<OkHttpClient> okHttpClient, Provider<ObjectMapper> objectMapper) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.objectMapper = objectMapper;
  }

  public static DepApplicationModule_ProvidesRetrofitFactory create(DepApplicationModule module,
                                                                    Provider<OkHttpClient> okHttpClient, Provider<ObjectMapper> objectMapper) {
    return new DepApplicationModule_ProvidesRetrofitFactory(module, okHttpClient, objectMapper);
  }

  /**
   * The client comes first and the mapper second, matching the parameters of
   * createRetrofitWithClient.
   */
  public static Retrofit provideRetrofit(DepApplicationModule module, OkHttpClient okHttpClient,
                                                     ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        module.createRetrofitWithClient(okHttpClient,
            objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // okHttpClient is read before objectMapper, so if getting the client throws, the mapper
    // provider is never called.
    return provideRetrofit(module, okHttpClient.get(), objectMapper.get());
  }
}
