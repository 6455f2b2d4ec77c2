/*
 * Supplies ContactInformationViewModel instances to the injection graph. get() reads one
 * PreferencesApiNew and one DepSchedulers from its providers on every call and hands them to
 * newInstance, so each call builds a new view model.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel;

import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;

import javax.inject.Provider;

public final class ContactInformationViewModel_Factory implements Provider {
  private Provider<PreferencesApiNew> preferencesApiProvider;

  private Provider<DepSchedulers> schedulersProvider;

  public ContactInformationViewModel_Factory(
      Provider<PreferencesApiNew> preferencesApiProvider, Provider<DepSchedulers> schedulersProvider) {
    this.preferencesApiProvider = preferencesApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static ContactInformationViewModel newInstance(
      PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
    return new ContactInformationViewModel(preferencesApi, schedulers);
  }

  @Override
  public ContactInformationViewModel get() {
    return newInstance(preferencesApiProvider.get(), schedulersProvider.get());
  }
}
