/*
 * Provider for ClaimSummariesViewModel in Dagger's factory form. create wraps the two providers,
 * get reads them and calls newInstance, and newInstance is the direct constructor call for code
 * that already holds the values.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary;

import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new ClaimSummariesViewModel on every get(), from the current provider values.
 */
public final class ClaimSummariesViewModel_Factory implements Provider<ClaimSummariesViewModel> {
  private final Provider<ClaimApi> claimApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClaimSummariesViewModel_Factory(Provider<ClaimApi> claimApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.claimApiProvider = claimApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimSummariesViewModel get() {
    // Both providers are read anew on each call, so whether the api and dispatcher are shared
    // follows their own scoping.
    return newInstance(claimApiProvider.get(), dispatcherProvider.get());
  }

  public static ClaimSummariesViewModel_Factory create(Provider<ClaimApi> claimApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClaimSummariesViewModel_Factory(claimApiProvider, dispatcherProvider);
  }

  public static ClaimSummariesViewModel newInstance(ClaimApi claimApi, CoroutineDispatcher dispatcher) {
    return new ClaimSummariesViewModel(claimApi, dispatcher);
  }
}
