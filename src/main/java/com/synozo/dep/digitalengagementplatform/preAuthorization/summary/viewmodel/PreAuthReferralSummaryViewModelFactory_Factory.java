/*
 * Builds a PreAuthReferralSummaryViewModelFactory for dependency injection from a
 * PreAuthorizationApi provider and a CoroutineDispatcher provider. Each get asks both providers
 * again and constructs a new factory. newInstance builds one directly from dependencies already in
 * hand.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PreAuthReferralSummaryViewModelFactory_Factory implements Provider<PreAuthReferralSummaryViewModelFactory> {
  private Provider<PreAuthorizationApi> apiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public PreAuthReferralSummaryViewModelFactory_Factory(
      Provider<PreAuthorizationApi> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreAuthReferralSummaryViewModelFactory get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  /**
   * Needs no providers, so callers holding a built api and dispatcher can use it directly.
   */
  public static PreAuthReferralSummaryViewModelFactory newInstance(PreAuthorizationApi api 
      , CoroutineDispatcher dispatcher 
) {
    return new PreAuthReferralSummaryViewModelFactory(api, dispatcher);
  }
}
