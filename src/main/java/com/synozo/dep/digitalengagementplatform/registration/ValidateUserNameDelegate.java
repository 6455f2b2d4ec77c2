/*
 * Callbacks that ValidateUserNameGateway uses to report a user name check outcome.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

public interface ValidateUserNameDelegate {
    void onSuccess();
    void onError(ForgeRockError error);
}
