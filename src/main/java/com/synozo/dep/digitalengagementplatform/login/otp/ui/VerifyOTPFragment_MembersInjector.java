/*
 * Sets the otpViewModelFactory field of a VerifyOTPFragment to the given factory, with no checks
 * on either argument.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.ui;

import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OtpViewModelFactory;

public final class VerifyOTPFragment_MembersInjector {
  public static void injectViewModelFactory(VerifyOTPFragment instance,
      OtpViewModelFactory viewModelFactory) {
    instance.otpViewModelFactory = viewModelFactory;
  }
}
