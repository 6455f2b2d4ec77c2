/*
 * Assigns a supplied OTP view model factory straight into the otpViewModelFactory field of a given
 * OTPActivity instance.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.ui;

import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OtpViewModelFactory;

public final class OTPActivity_MembersInjector {
  public static void injectViewModelFactory(OTPActivity instance,
      OtpViewModelFactory viewModelFactory) {
    instance.otpViewModelFactory = viewModelFactory;
  }
}
