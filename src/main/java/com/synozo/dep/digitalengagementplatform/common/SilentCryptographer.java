/*
 * Encrypts and decrypts strings with AES/CBC/PKCS7 keys held in the Android keystore, and prepares
 * a second key, one that needs user authentication, wrapped in a BiometricPrompt.CryptoObject.
 * initialize loads the keystore and creates the key generator and one shared cipher. encrypt and
 * decrypt run initialize if needed, create or require the secrets key, set up the shared cipher
 * through initSecretsCipher and initCipher2, and then run it. Encryption lets the cipher pick a
 * fresh IV and saves it Base64-encoded in shared preferences. Decryption reads back that single
 * saved IV, so each encrypt replaces the IV that decrypt will use.
 */
package com.synozo.dep.digitalengagementplatform.common;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class SilentCryptographer {
    private final Context context;
    /**
     * Shared by both keys, and replaced by every initialize call. Each encrypt, decrypt or
     * fingerprint setup re-initializes it, so it holds only the most recent mode and key.
     */
    private Cipher cipher;
    private KeyGenerator keyGenerator;
    /**
     * Loaded once and kept across initialize calls, unlike the generator and cipher, which are
     * recreated each time.
     */
    KeyStore keyStore;
    /**
     * Becomes true only after initialize has obtained all three objects; a failure part way
     * through leaves it unchanged.
     */
    private boolean initialized;

    public SilentCryptographer(Context context) {
        this.context = context;
    }

    /**
     * A null password is passed, since Android keystore entries are read without one. A keystore
     * failure maps to InitializationException, while an unreadable key maps to
     * KeyRecoveryException naming the alias.
     */
    private SecretKey getSecretKey(String keyName) throws CryptoErrors.InitializationException, CryptoErrors.KeyRecoveryException {
        try {
            return (SecretKey) this.keyStore.getKey(keyName, null);
        } catch (KeyStoreException ex) {
            throw new CryptoErrors.InitializationException("Keystore key recovery failed", ex);
        } catch (NoSuchAlgorithmException | UnrecoverableKeyException ex) {
            throw new CryptoErrors.KeyRecoveryException("Unable to find key for alias '" + keyName + "'", ex);
        }
    }

    /**
     * Overwrites the single stored IV. apply updates the in-memory preferences at once and writes
     * to disk asynchronously.
     */
    private void storeIv(byte[] iv) {
        String encodedIv = Base64.encodeToString(iv, Base64.DEFAULT);
        context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .edit()
                .putString("DEP_SECURE_IV", encodedIv)
                .apply();
    }

    /**
     * Always reruns initialize, which creates a new cipher. It generates the fingerprint key only
     * when the alias is missing, then sets up the cipher for encryption with that key. The
     * returned CryptoObject wraps the shared cipher field. Because encrypt and decrypt reuse that
     * field once initialized, calling them before the biometric step finishes would re-initialize
     * the wrapped cipher.
     */
    public BiometricPrompt.CryptoObject createFingerprintCryptoObject() throws CryptoErrors.CipherInitializationException, CryptoErrors.FingerprintKeyInvalidatedException, CryptoErrors.InitializationException, CryptoErrors.KeyGenerationException, CryptoErrors.KeyRecoveryException {

        initialize();

        if (!hasKey("FINGERPRINT_KEY")) {
            System.out.println("---- generating new fingerprint key ----");
            generateFingerprintKey();
        } else {
            System.out.println("---- using existing fingerprint key ----");
        }

        // An invalidated key surfaces here as FingerprintKeyInvalidatedException; no key is
        // removed or regenerated by this method.
        initFingerprintCipher();

        return new BiometricPrompt.CryptoObject(cipher);
    }

    byte[] decodeBase64(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }

    /**
     * Needs both the secrets key and the IV saved by the last encrypt. If either is missing it
     * fails with MissingKeyException or MissingIvException instead of creating one.
     */
    String decrypt(String encryptedText) throws CryptoErrors.CipherExecutionException, CryptoErrors.CipherInitializationException, CryptoErrors.FingerprintKeyInvalidatedException, CryptoErrors.InitializationException, CryptoErrors.KeyRecoveryException, CryptoErrors.MissingIvException, CryptoErrors.MissingKeyException {
        if (!isInitialized()) {
            initialize();
        }

        if (!hasKey("SECRETS_KEY")) {
            throw new CryptoErrors.MissingKeyException("There is no secrets key present in the keystore");
        }

        int opmode = Cipher.DECRYPT_MODE;
        initSecretsCipher(opmode);

        // The decoded bytes go straight to doFinal; a padding or block-size failure becomes
        // CipherExecutionException.
        byte[] decryptedBytes = runCipher(decodeBase64(encryptedText));

        // Decoded with the platform default charset, matching the getBytes call in encrypt.
        return new String(decryptedBytes);
    }

    String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.DEFAULT);
    }

    /**
     * Creates the secrets key on first use, then sets up the cipher with no IV so that a random
     * one is chosen and stored. The output is Base64 of the ciphertext only; the IV is not
     * included in it.
     */
    String encrypt(String plainText) throws CryptoErrors.CipherExecutionException, CryptoErrors.CipherInitializationException, CryptoErrors.FingerprintKeyInvalidatedException, CryptoErrors.InitializationException, CryptoErrors.KeyGenerationException, CryptoErrors.KeyRecoveryException, CryptoErrors.MissingIvException {

        if (!isInitialized()) {
            initialize();
        }

        if (!hasKey("SECRETS_KEY")) {
            generateSecretsKey();
        }

        int opmode = Cipher.ENCRYPT_MODE;
        // initCipher2 saves the new IV here, before doFinal runs, so the stored IV already matches
        // the text about to be returned.
        initSecretsCipher(opmode);

        byte[] encryptedBytes = runCipher(plainText.getBytes());

        return encodeBase64(encryptedBytes);
    }

    /**
     * Runs doFinal with whatever mode and key the shared cipher was last initialized with, so
     * callers must set it up first.
     */
    byte[] runCipher(byte[] data) throws CryptoErrors.CipherExecutionException {
        try {
            return cipher.doFinal(data);
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            throw new CryptoErrors.CipherExecutionException(ex);
        }
    }

    /**
     * Uses the keyGenerator field, so initialize must run first. Because the key requires user
     * authentication, a cipher using it can process data only after a successful BiometricPrompt.
     * Every exception, including one from a null generator, becomes KeyGenerationException.
     */
    public void generateFingerprintKey() throws CryptoErrors.KeyGenerationException {
        try {
            KeyGenParameterSpec builder = new KeyGenParameterSpec.Builder("FINGERPRINT_KEY", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();
            keyGenerator.init(builder);
            keyGenerator.generateKey();

        } catch (Exception ex) {
            throw new CryptoErrors.KeyGenerationException("Failed to generate FID key", ex);
        }
    }

    /**
     * Uses the same AES/CBC/PKCS7 settings as the fingerprint key but requires no authentication,
     * so encrypt and decrypt run without user interaction. Only the init parameter error is
     * converted; generateKey sits outside that inner try, and the finally block logs on every
     * exit.
     */
    public void generateSecretsKey() throws CryptoErrors.KeyGenerationException {
        try {
            System.out.println("in: generateSecretsKey");

            try {
                KeyGenParameterSpec builder = new KeyGenParameterSpec.Builder("SECRETS_KEY", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build();
                keyGenerator.init(builder);
            } catch (InvalidAlgorithmParameterException ex) {
                throw new CryptoErrors.KeyGenerationException("Failed to generate FID key", ex);
            }

            keyGenerator.generateKey();
        } finally {
            System.out.println("out: generateSecretsKey");
        }
    }

    /**
     * Looks up the key by alias and initializes the shared cipher; a null ivSpec lets the cipher
     * choose its own IV. KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException
     * and is caught first, so an invalidated key gets its own error type.
     */
    void initCipher2(int opmode, String keyName, AlgorithmParameterSpec ivSpec) throws CryptoErrors.CipherInitializationException, CryptoErrors.FingerprintKeyInvalidatedException, CryptoErrors.InitializationException, CryptoErrors.KeyRecoveryException {
        try {
            System.out.println("int: initCipher()");

            SecretKey secretKey = getSecretKey(keyName);

            try {
                cipher.init(opmode, secretKey, ivSpec);
            } catch (KeyPermanentlyInvalidatedException ex) {
                throw new CryptoErrors.FingerprintKeyInvalidatedException("Failed to initialize cipher", ex);
            } catch (InvalidAlgorithmParameterException | InvalidKeyException ex) {
                throw new CryptoErrors.CipherInitializationException("Failed to initialize cipher", ex);
            }

            // A fresh IV is generated on encryption; keep it so the value can be decrypted later
            if (ivSpec == null && "SECRETS_KEY".equals(keyName) && opmode == Cipher.ENCRYPT_MODE) {
                storeIv(cipher.getIV());
            }

        } finally {
            System.out.println("out: initCipher()");
        }
    }

    /**
     * Encrypt mode with no IV, so a fresh IV is chosen. It is not saved, because the save
     * condition in initCipher2 covers only the secrets key.
     */
    void initFingerprintCipher() throws CryptoErrors.CipherInitializationException, CryptoErrors.FingerprintKeyInvalidatedException, CryptoErrors.InitializationException, CryptoErrors.KeyRecoveryException {
        initCipher2(Cipher.ENCRYPT_MODE, "FINGERPRINT_KEY", null);
    }

    void initSecretsCipher(int opmode) throws CryptoErrors.CipherInitializationException, CryptoErrors.FingerprintKeyInvalidatedException, CryptoErrors.InitializationException, CryptoErrors.KeyRecoveryException, CryptoErrors.MissingIvException {
        IvParameterSpec ivSpec = null;

        // Only decryption reads the stored IV; encryption passes null so that a new IV is
        // generated and then saved.
        if (opmode == Cipher.DECRYPT_MODE) {
            ivSpec = getIvParameterSpec();
        }

        initCipher2(opmode, "SECRETS_KEY", ivSpec);
    }

    /**
     * Can be called repeatedly. The keystore is loaded only on the first call, while the key
     * generator and cipher are recreated each time, dropping any state the previous cipher held.
     * Calling load(null) is the step an AndroidKeyStore instance needs before it can be queried.
     */
    public void initialize() throws CryptoErrors.InitializationException {
        try {
            System.out.println("in: initialize()");

            try {
                if (keyStore == null) {
                    keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                }
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ex) {
                throw new CryptoErrors.InitializationException("Keystore failed to load", ex);
            }

            try {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException | NoSuchProviderException ex) {
                throw new CryptoErrors.InitializationException("Keygenerator failed to load", ex);
            }

            try {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
                throw new CryptoErrors.InitializationException("Cipher failed to load", ex);
            }

            initialized = true;

        } finally {
            System.out.println("out: initialize()");
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Needs a loaded keyStore, so initialize must run first.
     */
    boolean hasKey(String keyName) throws CryptoErrors.InitializationException {
        try {
            return keyStore.containsAlias(keyName);
        } catch (KeyStoreException ex) {
            throw new CryptoErrors.InitializationException("Keystore key recovery failed", ex);
        }
    }

    /**
     * The default string marks an absent preference. Base64 text contains no spaces, so it can
     * never equal that string, and a real IV is never mistaken for a missing one.
     */
    IvParameterSpec getIvParameterSpec() throws CryptoErrors.MissingIvException {
        String ivStr = context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("DEP_SECURE_IV", "Initialization vector is not stored in sharedPreferences");

        if ("Initialization vector is not stored in sharedPreferences".equals(ivStr)) {
            throw new CryptoErrors.MissingIvException("Initialization vector is not stored in sharedPreferences");
        }

        return new IvParameterSpec(Base64.decode(ivStr, Base64.DEFAULT));
    }
}
