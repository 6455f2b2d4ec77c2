/*
 * Wraps device biometric checks and fingerprint key handling. Availability comes from the androidx
 * BiometricManager, while key setup and crypto objects are delegated to the SilentCryptographer
 * passed in at construction. Crypto errors from that cryptographer are rethrown as the two nested
 * checked exceptions. The platform FingerprintManager is looked up lazily and cached.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.synozo.dep.digitalengagementplatform.common.CryptoErrors;
import com.synozo.dep.digitalengagementplatform.common.SilentCryptographer;

/**
 * Silences lint API-level checks for the class. The getSystemService(Class) call, which needs API
 * 23, is guarded by isMarshmallowOrLater.
 */
@SuppressLint("NewApi")
public class BiometricConfig {
    private final Context context;
    private SilentCryptographer cryptographer;
    private FingerprintManager fingerprintManager;

    public BiometricConfig(Context context, SilentCryptographer cryptographer) {
        this.context = context;
        this.cryptographer = cryptographer;
    }

    boolean isHardwareDetected() {
        BiometricManager biometricManager = BiometricManager.from(context);

        // True only for BIOMETRIC_SUCCESS. Any other result, such as no hardware or nothing
        // enrolled, gives false.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }


    public boolean isBiometricAvailable() {
        // Starts false and stays false if the check throws, because the catch below swallows any
        // Exception without logging it.
        Boolean var = false;
        try {
            if (this.isHardwareDetected()) {
                Log.d("isBiometricAvailable:", "yes");
                var = true;
            } else {
                Log.d("isBiometricAvailable:", "no");
            }
        } catch (Exception e){

        }
        return var;
    };

    int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    boolean isMarshmallowOrLater() {
        // Build.VERSION_CODES.M is API 23. A device on SDK 22 therefore gets false, and
        // getFingerprintManager returns null.
        return getSdkVersion() >= Build.VERSION_CODES.M;
    }

    public BiometricPrompt.CryptoObject getCryptoObject()
            throws FidInitializationException, SecurityChangeException {

        // An invalidated fingerprint key becomes SecurityChangeException and every other
        // CryptoException becomes FidInitializationException, so callers can tell the two cases
        // apart.
        try {
            return cryptographer.createFingerprintCryptoObject();
        } catch (CryptoErrors.FingerprintKeyInvalidatedException e) {
            throw new SecurityChangeException("Fingerprint key has been invalidated", e);
        } catch (CryptoErrors.CryptoException e) {
            throw new FidInitializationException("Unable to set up cryptography for FID", e);
        }
    }

    public FingerprintManager getFingerprintManager() {
        if (isMarshmallowOrLater()) {
            // Looked up on the first call that passes the version check, then reused.
            if (fingerprintManager == null) {
                fingerprintManager = context.getSystemService(FingerprintManager.class);
            }

            return fingerprintManager;
        }

        return null;
    }

    public void regenerateFingerprintKey() throws FidInitializationException {
        try {
            // initialize runs before generateFingerprintKey. A CryptoException from either call is
            // wrapped, so no key is generated if initialization fails.
            cryptographer.initialize();
            cryptographer.generateFingerprintKey();
        } catch (CryptoErrors.CryptoException e) {
            throw new FidInitializationException("Failed to regenerate fingerprint key", e);
        }
    }

    public static class FidInitializationException extends Exception {
        public FidInitializationException(String message, Exception cause) {
            // Only the cause's text is kept, e.g. "Failed to regenerate fingerprint key due to:
            // <cause class> with message: <cause message>". getCause() stays null, and a null
            // cause throws NullPointerException here.
            super(message + " due to: " + cause.getClass().getCanonicalName() + " with message: " +
                  cause.getMessage());
        }
    }

    public static class SecurityChangeException extends Exception {
        /**
         * The constructor is package-private, so only code in this package can create one.
         */
        SecurityChangeException (String message, Exception cause) {
            super(message + " due to: " + cause.getClass().getCanonicalName() + " with message: " +
                  cause.getMessage());
        }
    }
}
