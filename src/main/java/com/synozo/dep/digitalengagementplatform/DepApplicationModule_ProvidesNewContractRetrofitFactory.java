package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit value from the module, a mapper and the token interceptor.
 */
public final class DepApplicationModule_ProvidesNewContractRetrofitFactory
    implements Provider<Retrofit> {
  private DepApplicationModule module;

  private Provider<ObjectMapper> objectMapper;

  private Provider<TokenInterceptor> tokenInterceptor;

  public DepApplicationModule_ProvidesNewContractRetrofitFactory(
      DepApplicationModule module, Provider<ObjectMapper> objectMapper,
      Provider<TokenInterceptor> tokenInterceptor) {
    this.module = module;
    this.objectMapper = objectMapper;
    this.tokenInterceptor = tokenInterceptor;
  }

  /**
   * Builds the Retrofit value through createRetrofit from a mapper and the token interceptor.
   * Unlike provideRetrofit, it takes no OkHttpClient argument.
   */
  public static Retrofit provideNewContractRetrofit(
      DepApplicationModule instance, ObjectMapper objectMapper,
      TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNull(instance.createRetrofit(objectMapper, tokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideNewContractRetrofit(module, objectMapper.get(),
        tokenInterceptor.get());
  }
}
