/*
 * Sets the activity's findCareViewModelFactory field to the given factory, and must run before the
 * activity reads that field.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui;

import com.synozo.dep.digitalengagementplatform.findcare.viewModels.FindCareViewModelFactory;

public final class FindCareActivity_MembersInjector {
  public static void injectViewModelFactory(FindCareActivity instance,
      FindCareViewModelFactory viewModelFactory) {
    instance.findCareViewModelFactory = viewModelFactory;
  }
}
