/*
 * Supplies the Retrofit instance built by the module's createRetrofitV3 method from a resolved
 * ObjectMapper and TokenInterceptor. Its Provider<Retrofit> type and inputs are the same as those
 * of the V2 factory, so inside this class the two differ only in which module method they call.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesV3ContractRetrofitFactory implements Provider<Retrofit> {
  private final DepApplicationModule module;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<TokenInterceptor> interceptorProvider;

  public DepApplicationModule_ProvidesV3ContractRetrofitFactory(DepApplicationModule module,
      Provider<ObjectMapper> mapperProvider, Provider<TokenInterceptor> interceptorProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.interceptorProvider = interceptorProvider;
  }

  public static DepApplicationModule_ProvidesV3ContractRetrofitFactory create(
      DepApplicationModule module, Provider<ObjectMapper> mapperProvider,
      Provider<TokenInterceptor> interceptorProvider) {
    return new DepApplicationModule_ProvidesV3ContractRetrofitFactory(module, mapperProvider, interceptorProvider);
  }

  public static Retrofit provideV3ContractRetrofit(DepApplicationModule instance,
      ObjectMapper mapper, TokenInterceptor interceptor) {
    // A null from createRetrofitV3 makes checkNotNull throw a NullPointerException with this
    // message rather than hand out null.
    return Preconditions.checkNotNull(instance.createRetrofitV3(mapper, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The mapper is resolved before the interceptor, and each call asks the module for a new
    // Retrofit, because this class keeps none.
    return provideV3ContractRetrofit(module, mapperProvider.get(), interceptorProvider.get());
  }
}
