package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi;

import javax.inject.Provider;

import kotlinx.coroutines.b0;

public final class PreAuthReferralSummaryViewModel_Factory implements Provider<PreAuthReferralSummaryViewModel> {
  private final Provider<PreAuthorizationApi> apiProvider;

  private final Provider<b0> dispatcherProvider;

  public PreAuthReferralSummaryViewModel_Factory(Provider<PreAuthorizationApi> apiProvider,
      Provider<b0> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so each get returns a new view model.
   */
  @Override
  public PreAuthReferralSummaryViewModel get() {
    return newViewModel(apiProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers without resolving them; dependencies are fetched only when get runs.
   */
  public static PreAuthReferralSummaryViewModel_Factory create(
      Provider<PreAuthorizationApi> apiProvider,
      Provider<b0> dispatcherProvider) {
    return new PreAuthReferralSummaryViewModel_Factory(apiProvider, dispatcherProvider);
  }

  public static PreAuthReferralSummaryViewModel newViewModel(PreAuthorizationApi api 
      , b0 dispatcher 
) {
    return new PreAuthReferralSummaryViewModel(api, dispatcher);
  }
}
