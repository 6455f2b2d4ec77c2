/*
 * Callbacks that ValidatePasswordGateway uses to report a password check outcome.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

public interface ValidatePasswordDelegate {
    void onSuccess();
    void onError(ForgeRockError error);
}
