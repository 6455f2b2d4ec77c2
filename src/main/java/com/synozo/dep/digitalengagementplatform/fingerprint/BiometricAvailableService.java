/*
 * Fingerprint service for devices where biometrics can be used. Availability checks go to
 * BiometricConfig, and the enabled state comes only from whether SecuredPreferences holds
 * fingerprint credentials. Enabling regenerates the key, then stores username and password, then
 * tells the responder installed by setEnablementResponder how it went.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint;

import androidx.biometric.BiometricPrompt;

import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;

public class BiometricAvailableService extends BiometricPrompt.AuthenticationCallback
        implements BiometricService {
    private final BiometricConfig config;
    private final SecuredPreferences preferences;
    /**
     * Null until setEnablementResponder runs. enableFingerprint calls it on success and on a
     * caught failure alike, so it must be set beforehand.
     */
    private FingerprintEnablementResponder enablementResponder;

    public BiometricAvailableService(BiometricConfig config,
                                     SecuredPreferences preferences) {

        this.config = config;
        this.preferences = preferences;
    }

    @Override
    public boolean isFingerprintEnabled() {
        return preferences.hasFingerprintCredentials();
    }

    @Override
    public void enableFingerprint(String username, String password) {
        System.out.println("in: BiometricService|enabledFingerprintId()");
        try {
            // The key comes first, so a key failure reaches the catch before anything is stored. A
            // storage failure after it leaves the new key, and possibly the username, in place.
            config.regenerateFingerprintKey();
            preferences.storeFingerprintUsername(username);
            preferences.storePassword(password);

            // Reached only when all three steps returned normally. Any exception other than the
            // two caught types skips both callbacks, and only the exit log in finally runs.
            enablementResponder.onFingerprintEnabled();
        } catch (SecuredPreferences.CredentialStorageException | BiometricConfig.FidInitializationException e) {
            System.out.println("err: BiometricService|enabledFingerPrintId()-" + e.getMessage());
            enablementResponder.onFingerprintEnableFailed();
        } finally{
            System.out.println("out: BiometricService|enabledFingerprintId()");
        }
    }

    @Override
    public void clearCredentials() {
        preferences.clearSecureCredentials();
    }

    @Override
    public void setEnablementResponder(FingerprintEnablementResponder responder) {
        enablementResponder = responder;
    }

    @Override
    public boolean isBiometricAvailable() {
        return config.isBiometricAvailable();
    }
}
