/*
 * Receives the reset-password outcome. The gateway passes null to onError whenever no error body
 * was parsed.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

public interface ForgotPasswordDelegate {
  void onSuccess();

  void onError(ForgeRockError error);
}
