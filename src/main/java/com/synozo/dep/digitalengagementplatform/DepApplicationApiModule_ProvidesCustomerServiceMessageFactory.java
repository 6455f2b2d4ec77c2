/*
 * Supplies a CustomerServiceMessagesApi from
 * DepApplicationApiModule.provideCustomerServiceMessagesApi, given a Retrofit from the injected
 * provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesCustomerServiceMessageFactory implements Provider<CustomerServiceMessagesApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesCustomerServiceMessageFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call fetches a Retrofit and invokes the module again; this factory holds no cached
   * instance.
   */
  @Override
  public CustomerServiceMessagesApi get() {
    return provideCustomerServiceMessagesApi(module, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the module and provider are kept as passed, null
   * included.
   */
  public static DepApplicationApiModule_ProvidesCustomerServiceMessageFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesCustomerServiceMessageFactory(module, retrofitProvider);
  }

  public static CustomerServiceMessagesApi provideCustomerServiceMessagesApi(
      DepApplicationApiModule instance, Retrofit retrofit) {
    // A null from provideCustomerServiceMessagesApi makes checkNotNull throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideCustomerServiceMessagesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
