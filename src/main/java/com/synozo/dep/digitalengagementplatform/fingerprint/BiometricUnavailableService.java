/*
 * No-op BiometricService: both queries always return false, and enable, clear and
 * setEnablementResponder do nothing, so no responder callback ever fires.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint;

public class BiometricUnavailableService implements BiometricService {

    private final BiometricConfig config;

    public BiometricUnavailableService(BiometricConfig config) {
        this.config = config;
    }

    @Override
    public boolean isFingerprintEnabled() {
        return false;
    }

    @Override
    public void enableFingerprint(String pass, String fpPass) {

    }

    @Override
    public void clearCredentials() {

    }

    @Override
    public void setEnablementResponder(FingerprintEnablementResponder responder) {

    }

    @Override
    public boolean isBiometricAvailable() {
        return false;
    }

    /**
     * The only member beyond the interface; it exposes the config kept from construction, which no
     * other method here reads.
     */
    public BiometricConfig getBiometricConfig() {
        return config;
    }
}
