/*
 * Hands the address preferences screen the factory for its view model; the target field must stay
 * visible within this package for the assignment to compile.
 */
package com.synozo.dep.digitalengagementplatform.settings.address.ui;

import com.synozo.dep.digitalengagementplatform.settings.address.viewmodel.AddressPreferencesViewModelFactory;

public final class AddressPreferencesFragment_MembersInjector {
  public static void injectViewModelFactory(AddressPreferencesFragment instance,
      AddressPreferencesViewModelFactory viewModelFactory) {
    instance.addressPreferencesViewModelFactory = viewModelFactory;
  }
}
