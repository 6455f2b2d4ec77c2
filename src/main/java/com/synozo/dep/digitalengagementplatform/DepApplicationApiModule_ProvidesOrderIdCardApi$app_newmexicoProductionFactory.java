/*
 * Supplies an OrderIdCardApi by pairing a DepApplicationApiModule with a Retrofit provider. Each
 * get() pulls a Retrofit from the provider and hands it to the module's provideOrderIdCardApi. It
 * returns the result only if it is non-null, and nothing is cached between calls.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesOrderIdCardApi$app_newmexicoProductionFactory implements Provider<OrderIdCardApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesOrderIdCardApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public OrderIdCardApi get() {
    // Java evaluates provider.get() before the module call, so a failure while obtaining Retrofit
    // surfaces before the module is reached.
    return proxyProvidesOrderIdCardApi(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesOrderIdCardApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesOrderIdCardApi$app_newmexicoProductionFactory(module, provider);
  }

  public static OrderIdCardApi proxyProvidesOrderIdCardApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null OrderIdCardApi.
    return Preconditions.checkNotNull(instance.provideOrderIdCardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
