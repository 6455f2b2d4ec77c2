/*
 * Provides PreAuthReferralSummaryViewModel instances for dependency injection. The static create
 * wraps a PreAuthorizationApi provider and a CoroutineDispatcher provider in a factory. Each get
 * then asks both providers for current values and hands them to newViewModel, which calls the view
 * model constructor, so every get yields a new view model.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PreAuthReferralSummaryViewModel_Factory implements Provider<PreAuthReferralSummaryViewModel> {
  /**
   * Final, so the providers stay fixed once the factory is built.
   */
  private final Provider<PreAuthorizationApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PreAuthReferralSummaryViewModel_Factory(Provider<PreAuthorizationApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreAuthReferralSummaryViewModel get() {
    return newViewModel(apiProvider.get(), dispatcherProvider.get());
  }

  public static PreAuthReferralSummaryViewModel_Factory create(
      Provider<PreAuthorizationApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PreAuthReferralSummaryViewModel_Factory(apiProvider, dispatcherProvider);
  }

  public static PreAuthReferralSummaryViewModel newViewModel(PreAuthorizationApi api 
      , CoroutineDispatcher dispatcher 
) {
    return new PreAuthReferralSummaryViewModel(api, dispatcher);
  }
}
