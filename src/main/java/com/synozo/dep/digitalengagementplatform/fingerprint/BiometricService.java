/*
 * Contract implemented by BiometricAvailableService and by BiometricUnavailableService, which
 * answers false and ignores every call.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint;

public interface BiometricService {
    boolean isFingerprintEnabled();

    void enableFingerprint(String pass, String fpPass);

    void clearCredentials();
    void setEnablementResponder(FingerprintEnablementResponder responder);

    boolean isBiometricAvailable();
}
