/*
 * Builds ContactInformationViewModelFactory objects for dependency injection. Each get() call asks
 * the two stored providers for a PreferencesApiNew and a DepSchedulers and passes both to
 * newInstance, which calls the constructor. Whether two factories share those dependencies depends
 * on what the providers return, since nothing is cached here.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel;

import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;

import javax.inject.Provider;

public final class ContactInformationViewModelFactory_Factory implements Provider {
  private Provider<PreferencesApiNew> preferencesApiProvider;

  private Provider<DepSchedulers> schedulersProvider;

  public ContactInformationViewModelFactory_Factory(
      Provider<PreferencesApiNew> preferencesApiProvider, Provider<DepSchedulers> schedulersProvider) {
    this.preferencesApiProvider = preferencesApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static entry point that skips the providers, so callers holding the dependencies can build the
   * factory directly.
   */
  public static ContactInformationViewModelFactory newInstance(
      PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
    return new ContactInformationViewModelFactory(preferencesApi, schedulers);
  }

  @Override
  public ContactInformationViewModelFactory get() {
    return newInstance(preferencesApiProvider.get(), schedulersProvider.get());
  }
}
