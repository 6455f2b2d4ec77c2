package com.synozo.dep.digitalengagementplatform.findcare.viewModels;

import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi;

import javax.inject.Provider;

import kotlinx.coroutines.b0;

public final class FindCareViewModelFactory_Factory implements Provider<FindCareViewModelFactory> {
  private Provider<FindCareApi> apiProvider;

  private Provider<b0> dispatcherProvider;

  /**
   * Builds a new factory on every call and caches nothing.
   */
  public static FindCareViewModelFactory newInstance(FindCareApi api,
      b0 dispatcher) {
    return new FindCareViewModelFactory(api, dispatcher);
  }

  @Override
  public FindCareViewModelFactory get() {
    // Both providers are resolved on every get(), so each call returns a separate factory
    // instance.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }
}
