/*
 * Supplies ProviderFinderViewModelFactory instances through javax.inject's Provider interface. Two
 * stored providers, one for SapphireSsoApi and one for the coroutine dispatcher, are read on every
 * get, and their values go to newInstance, so each call constructs a new factory. create is a
 * static way to wrap the providers, and newInstance builds from ready values without them.
 */
package com.synozo.dep.digitalengagementplatform.findcare.viewModels;

import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProviderFinderViewModelFactory_Factory implements Provider<ProviderFinderViewModelFactory> {
  private Provider<SapphireSsoApi> apiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public ProviderFinderViewModelFactory_Factory(Provider<SapphireSsoApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ProviderFinderViewModelFactory_Factory create(Provider<SapphireSsoApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProviderFinderViewModelFactory_Factory(apiProvider, dispatcherProvider);
  }

  public static ProviderFinderViewModelFactory newInstance(SapphireSsoApi api,
      CoroutineDispatcher dispatcher) {
    return new ProviderFinderViewModelFactory(api, dispatcher);
  }

  @Override
  public ProviderFinderViewModelFactory get() {
    // Each call queries both providers again, so any reuse of values depends on those providers.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }
}
