/*
 * Static helper that assigns the given IdCardViewModelFactory to a FiServeIdCardFragment's
 * idCardViewModelFactory field, which must be reachable from this package; a null factory is
 * stored unchanged.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui;

import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;

public final class FiServeIdCardFragment_MembersInjector {
  public static void injectViewModelFactory(FiServeIdCardFragment instance,
      IdCardViewModelFactory viewModelFactory) {
    instance.idCardViewModelFactory = viewModelFactory;
  }
}
