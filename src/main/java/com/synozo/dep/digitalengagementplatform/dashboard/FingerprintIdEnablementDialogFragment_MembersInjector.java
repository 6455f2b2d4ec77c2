/*
 * Copies the supplied LoginViewModelFactory into the dialog fragment's field, which onCreate then
 * uses to build its LoginViewModel.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import com.synozo.dep.digitalengagementplatform.login.LoginViewModelFactory;

public final class FingerprintIdEnablementDialogFragment_MembersInjector {
  public static void injectLoginViewModelFactory(
      FingerprintIdEnablementDialogFragment instance, LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }
}
