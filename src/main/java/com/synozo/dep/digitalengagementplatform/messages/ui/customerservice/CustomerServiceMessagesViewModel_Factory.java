/*
 * Creates CustomerServiceMessagesViewModel objects from an API provider and a coroutine dispatcher
 * provider, both held in final fields. get resolves both providers and passes the results to
 * newInstance, which calls the view model constructor; create is a static shortcut to the
 * factory's constructor.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice;

import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomerServiceMessagesViewModel_Factory implements Provider<CustomerServiceMessagesViewModel> {
  private final Provider<CustomerServiceMessagesApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CustomerServiceMessagesViewModel_Factory(Provider<CustomerServiceMessagesApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerServiceMessagesViewModel get() {
    // Nothing is cached, so every get call builds a new view model from fresh provider values.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static CustomerServiceMessagesViewModel_Factory create(
      Provider<CustomerServiceMessagesApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CustomerServiceMessagesViewModel_Factory(apiProvider, dispatcherProvider);
  }

  public static CustomerServiceMessagesViewModel newInstance(
      CustomerServiceMessagesApi api,
      CoroutineDispatcher dispatcher) {
    return new CustomerServiceMessagesViewModel(api, dispatcher);
  }
}
