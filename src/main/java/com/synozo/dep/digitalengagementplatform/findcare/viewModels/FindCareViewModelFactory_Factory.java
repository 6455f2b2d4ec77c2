/*
 * Supplies FindCareViewModelFactory instances to javax.inject consumers. It holds providers for
 * the API and the dispatcher, and each get asks both for a value and passes them to newInstance,
 * so every call yields a new factory object. create wraps the two providers, while newInstance
 * builds directly from ready values.
 */
package com.synozo.dep.digitalengagementplatform.findcare.viewModels;

import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FindCareViewModelFactory_Factory implements Provider<FindCareViewModelFactory> {
  private Provider<FindCareApi> apiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public FindCareViewModelFactory_Factory(Provider<FindCareApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static FindCareViewModelFactory_Factory create(Provider<FindCareApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FindCareViewModelFactory_Factory(apiProvider, dispatcherProvider);
  }

  public static FindCareViewModelFactory newInstance(FindCareApi api,
      CoroutineDispatcher dispatcher) {
    return new FindCareViewModelFactory(api, dispatcher);
  }

  @Override
  public FindCareViewModelFactory get() {
    // The API provider is asked before the dispatcher provider.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }
}
