package com.synozo.dep.digitalengagementplatform.preferences.viewModel;

import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;

import i.a.a_2;

/**
 * Each get() builds a new ContactInformationViewModel from the two provider fields; instances are
 * never reused.
 */
public final class ContactInformationViewModel_Factory implements a_2 {
  private a_2<PreferencesApiNew> preferencesApiProvider;

  private a_2<DepSchedulers> schedulersProvider;

  /**
   * Static so the view model can be built from plain arguments without the provider fields.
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
