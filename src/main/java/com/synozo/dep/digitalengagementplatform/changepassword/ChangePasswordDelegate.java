/*
 * Callbacks ChangePasswordActivity implements to receive the outcome of a password-change request.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

public interface ChangePasswordDelegate {

  void onChangePasswordSucceeded();

  void onChangePasswordFailed(ForgeRockError errorResponse);
}
