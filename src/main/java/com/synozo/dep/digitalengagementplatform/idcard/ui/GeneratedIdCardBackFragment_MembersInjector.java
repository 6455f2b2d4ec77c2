/*
 * Sets the idCardViewModelFactory field of a GeneratedIdCardBackFragment from the argument, with
 * no null check and no return value.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui;

import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;

public final class GeneratedIdCardBackFragment_MembersInjector {
  public static void injectViewModelFactory(GeneratedIdCardBackFragment instance,
      IdCardViewModelFactory viewModelFactory) {
    instance.idCardViewModelFactory = viewModelFactory;
  }
}
