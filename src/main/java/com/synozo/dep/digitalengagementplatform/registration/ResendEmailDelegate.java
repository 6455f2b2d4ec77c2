package com.synozo.dep.digitalengagementplatform.registration;

/**
 * RegistrationGateway passes onError a new empty Throwable, never the failure cause.
 */
public interface ResendEmailDelegate {
    void onSuccess();

    void onError(Throwable throwable);
}
