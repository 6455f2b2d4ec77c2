/*
 * Receives the OTP-request outcome. Its onError carries no details.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

interface OTPCodeDelegate {
  void onSuccess();

  void onError();
}
