/*
 * Creates EditContactInformationViewModelFactory objects for dependency injection. A get() call
 * pulls a PreferencesApiNew and a DepSchedulers from the stored providers and forwards them to
 * newInstance, which calls the constructor. No instance is kept, so each call yields a new
 * factory.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel;

import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;

import javax.inject.Provider;

public final class EditContactInformationViewModelFactory_Factory implements Provider {
  private Provider<PreferencesApiNew> preferencesApiProvider;

  private Provider<DepSchedulers> schedulersProvider;

  public EditContactInformationViewModelFactory_Factory(
      Provider<PreferencesApiNew> preferencesApiProvider, Provider<DepSchedulers> schedulersProvider) {
    this.preferencesApiProvider = preferencesApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Lets code that already holds both dependencies build the factory without going through
   * providers.
   */
  public static EditContactInformationViewModelFactory newInstance(
      PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
    return new EditContactInformationViewModelFactory(preferencesApi, schedulers);
  }

  @Override
  public EditContactInformationViewModelFactory get() {
    return newInstance(preferencesApiProvider.get(), schedulersProvider.get());
  }
}
