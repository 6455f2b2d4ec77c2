package com.synozo.dep.digitalengagementplatform.findcare.viewModels;

import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi;

import javax.inject.Provider;

import kotlinx.coroutines.b0;

public final class ProviderFinderViewModelFactory_Factory implements Provider<ProviderFinderViewModelFactory> {
  private Provider<SapphireSsoApi> apiProvider;

  private Provider<b0> dispatcherProvider;

  /**
   * Builds a new factory on every call and keeps no reference to it.
   */
  public static ProviderFinderViewModelFactory newInstance(SapphireSsoApi api,
      b0 dispatcher) {
    return new ProviderFinderViewModelFactory(api, dispatcher);
  }

  @Override
  public ProviderFinderViewModelFactory get() {
    // Both providers are resolved on every get(), so any sharing of instances depends on the
    // providers themselves.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }
}
