/*
 * Callback contract for one registration attempt, with a method each for an accepted request, a
 * refused request with its parsed error, and a transport or unexpected error.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

/**
 * Results of RegistrationGateway.register. onRegistrationFailure can receive null when a 403 or
 * 422 body cannot be parsed.
 */
public interface RegistrationDelegate {
    void onRegistrationSuccess(ForgeRockError body);

    void onRegistrationFailure(ForgeRockError error);

    void onRegistrationError(Throwable throwable);
}
