/*
 * javax.inject Provider that builds a VerifyEmailViewModel from a RegistrationApi provider and a
 * DepSchedulers provider. get asks both providers for values on every call and passes them to
 * newInstance, so each call yields a new view model. create and newInstance let callers build the
 * factory or the view model directly.
 */
package com.synozo.dep.digitalengagementplatform.common;

import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationApi;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Provider<VerifyEmailViewModel> {

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<DepSchedulers> schedulersProvider;

  public VerifyEmailViewModel_Factory(Provider<RegistrationApi> apiProvider,
                                      Provider<DepSchedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static VerifyEmailViewModel_Factory create(
          Provider<RegistrationApi> apiProvider,
          Provider<DepSchedulers> schedulersProvider) {
    return new VerifyEmailViewModel_Factory(apiProvider, schedulersProvider);
  }

  public static VerifyEmailViewModel newInstance(RegistrationApi api,
                                                 DepSchedulers schedulers) {
    return new VerifyEmailViewModel(api, schedulers);
  }

  @Override
  public VerifyEmailViewModel get() {
    // Each get call queries the api provider and then the schedulers provider once each, so any
    // reuse of instances is up to those providers.
    return newInstance(apiProvider.get(), schedulersProvider.get());
  }
}
