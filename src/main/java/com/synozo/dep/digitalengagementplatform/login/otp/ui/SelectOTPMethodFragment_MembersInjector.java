/*
 * Assigns a supplied OTP view model factory straight into the otpViewModelFactory field of a given
 * SelectOTPMethodFragment instance.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.ui;

import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OtpViewModelFactory;

public final class SelectOTPMethodFragment_MembersInjector {
  public static void injectViewModelFactory(SelectOTPMethodFragment instance,
      OtpViewModelFactory viewModelFactory) {
    instance.otpViewModelFactory = viewModelFactory;
  }
}
