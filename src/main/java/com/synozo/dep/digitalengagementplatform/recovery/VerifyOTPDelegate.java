/*
 * Two callbacks with no arguments: success or failure, and no error details.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

/**
 * Package-private, like OTPCodeDelegate: the result of ForgotPasswordGateway.verifyOtp.
 */
interface VerifyOTPDelegate {
  void onOtpVerified();

  void onVerifyOtpFailed();
}
