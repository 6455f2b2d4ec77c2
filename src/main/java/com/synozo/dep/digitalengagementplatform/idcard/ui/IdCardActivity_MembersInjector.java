/*
 * Assigns an IdCardViewModelFactory to an IdCardActivity's idCardViewModelFactory field; calling
 * it again overwrites the previous factory.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui;

import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;

public final class IdCardActivity_MembersInjector {
  public static void injectViewModelFactory(IdCardActivity instance,
      IdCardViewModelFactory viewModelFactory) {
    instance.idCardViewModelFactory = viewModelFactory;
  }
}
