/*
 * Keeps an encrypted password, a fingerprint username and an MFA identifier in the private
 * preferences file DEP_APPLICATION. The SilentCryptographer encrypts on write and decrypts on
 * read. Missing values come back as sentinel strings rather than null, so callers compare against
 * NO_PASSWORD_FOUND and NO_USERNAME_FOUND. Crypto failures become the two checked exceptions at
 * the end.
 */
package com.synozo.dep.digitalengagementplatform.common;

import android.content.Context;

import java.util.UUID;

/**
 * Provide a wrapped mechanism for handling encrypted User credentials.
 */
public class SecuredPreferences {

    private final Context context;
    private final SilentCryptographer cryptographer;

    public SecuredPreferences(Context context, SilentCryptographer cryptographer) {
        this.context = context;
        this.cryptographer = cryptographer;
    }

    /**
     * Saves a random UUID string. apply writes in the background, but the value is returned at
     * once.
     */
    private String createMfaUuid() {
        String mfaUuid = UUID.randomUUID().toString();
        context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE).edit().putString("DEP_MFA_UUID", mfaUuid).apply();
        return mfaUuid;
    }

    public boolean hasFingerprintCredentials() {
        // Requires both a stored password and a stored username; either one alone gives false.
        boolean hasPassword = !context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("DEP_SECURE_PASSWORD", "NO_PASSWORD_FOUND").equals("NO_PASSWORD_FOUND");

        boolean hasFingerprintUser = !context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("FINGERPRINT_USERNAME", "NO_USERNAME_FOUND").equals("NO_USERNAME_FOUND");
        return hasPassword && hasFingerprintUser;
    }

    public void clearSecureCredentials() {
        // Only the password and username keys are removed, so DEP_MFA_UUID survives and getMfaUuid
        // keeps returning the same identifier.
        context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE).edit()
                .remove("DEP_SECURE_PASSWORD").remove("FINGERPRINT_USERNAME").apply();
    }

    public String getMfaUuid() {
        String mfaUuid = context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("DEP_MFA_UUID", null);

        // The first call creates and stores the identifier, and later calls return the stored one,
        // so it stays stable until the preferences are wiped.
        if (mfaUuid == null) {
            mfaUuid = createMfaUuid();
        }

        return mfaUuid;
    }

    public String getSecurePassword() throws CredentialRetrievalException {
        String encryptedPassword = context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("DEP_SECURE_PASSWORD", "NO_PASSWORD_FOUND");

        // When nothing is stored, the sentinel itself is returned and no decryption is tried.
        // Decrypt failures become CredentialRetrievalException.
        if ("NO_PASSWORD_FOUND".equals(encryptedPassword)) {
            return encryptedPassword;
        } else {
            try {
                return cryptographer.decrypt(encryptedPassword);
            } catch (CryptoErrors.CryptoException e) {
                throw new CredentialRetrievalException("Unable to retrieve password", e);
            }
        }
    }

    public String getFingerprintUsername() {
        return context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("FINGERPRINT_USERNAME", "NO_USERNAME_FOUND");
    }

    public void storePassword(String password) throws CredentialStorageException {
        if (password != null && password.equals("")) {
            System.out.println("----------------------------------------------");
            System.out.println("YO DAWG YOU SAVIN A BLANK PASSWORD");
            System.out.println("----------------------------------------------");
        }

        String encryptedPassword = null;

        // If encryption fails, nothing is written and any earlier stored password stays in place.
        try {
            encryptedPassword = cryptographer.encrypt(password);
        } catch (CryptoErrors.CryptoException e) {
            throw new CredentialStorageException("Unable to store password", e);
        }

        context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("DEP_SECURE_PASSWORD", encryptedPassword).apply();
    }

    public void storeFingerprintUsername(String username) {
        context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit().putString("FINGERPRINT_USERNAME", username).apply();
    }

    public static class CredentialStorageException extends Exception {

        /**
         * Both exceptions build one message from the text plus the cause's canonical class name
         * and message, for example "Unable to store password due to: <class> with message: <msg>".
         */
        public CredentialStorageException(String format, Exception e) {
            super(format + " due to: " + e.getClass().getCanonicalName() + " with message: " + e.getMessage());
        }
    }

    public static class CredentialRetrievalException extends Exception {

        public CredentialRetrievalException(String format, Exception e) {
            super(format + " due to: " + e.getClass().getCanonicalName() + " with message: " + e.getMessage());
        }
    }
}
