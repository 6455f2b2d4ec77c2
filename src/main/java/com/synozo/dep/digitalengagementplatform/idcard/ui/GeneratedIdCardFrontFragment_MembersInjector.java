/*
 * Copies the given IdCardViewModelFactory reference into a GeneratedIdCardFrontFragment's
 * idCardViewModelFactory field, reachable from this package, replacing any earlier value.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui;

import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;

public final class GeneratedIdCardFrontFragment_MembersInjector {
  public static void injectViewModelFactory(GeneratedIdCardFrontFragment instance,
      IdCardViewModelFactory viewModelFactory) {
    instance.idCardViewModelFactory = viewModelFactory;
  }
}
