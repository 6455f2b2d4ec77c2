/*
 * Writes the supplied IdCardViewModelFactory straight into a FrontBackFragment's
 * idCardViewModelFactory field. Nothing is checked, so null is stored as given.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui;

import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;

public final class FrontBackFragment_MembersInjector {
  public static void injectViewModelFactory(FrontBackFragment instance,
      IdCardViewModelFactory viewModelFactory) {
    instance.idCardViewModelFactory = viewModelFactory;
  }
}
