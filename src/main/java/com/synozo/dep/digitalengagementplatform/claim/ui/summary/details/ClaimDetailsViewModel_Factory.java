/*
 * Supplies ClaimDetailsViewModel instances: get pulls a ClaimApi from the wrapped provider on
 * every call and hands it to newInstance, so each call builds a new view model, while create only
 * wraps a provider.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.details;

import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi;

import javax.inject.Provider;

public final class ClaimDetailsViewModel_Factory implements Provider {
  private final Provider<ClaimApi> apiProvider;

  public ClaimDetailsViewModel_Factory(Provider<ClaimApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ClaimDetailsViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static ClaimDetailsViewModel_Factory create(Provider<ClaimApi> apiProvider) {
    return new ClaimDetailsViewModel_Factory(apiProvider);
  }

  public static ClaimDetailsViewModel newInstance(ClaimApi api) {
    return new ClaimDetailsViewModel(api);
  }
}
