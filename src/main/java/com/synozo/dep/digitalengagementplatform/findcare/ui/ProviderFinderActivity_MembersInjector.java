/*
 * Assigns the given factory to the activity's providerFinderViewModelFactory field, overwriting
 * any earlier value.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui;

import com.synozo.dep.digitalengagementplatform.findcare.viewModels.ProviderFinderViewModelFactory;

public final class ProviderFinderActivity_MembersInjector {
  public static void injectViewModelFactory(ProviderFinderActivity instance,
      ProviderFinderViewModelFactory viewModelFactory) {
    instance.providerFinderViewModelFactory = viewModelFactory;
  }
}
