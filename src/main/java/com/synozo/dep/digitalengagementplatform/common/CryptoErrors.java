/*
 * Groups the checked exceptions for cryptographic failures, all extending CryptoException so
 * callers can catch them together. Most subclasses take the underlying exception and fold its
 * canonical class name and message into their own message text, passing only that string to the
 * superclass. Apart from CryptoException and FingerprintKeyInvalidatedException, the constructors
 * are package-private, so only code in this package can raise them.
 */
package com.synozo.dep.digitalengagementplatform.common;

public class CryptoErrors {

    public static class CryptoException extends Exception {

        public CryptoException(String message) {
            super(message);
        }

    }

    /**
     * Crypto error, used when a key has been invalidated.
     */
    public static class FingerprintKeyInvalidatedException extends CryptoException {


        public FingerprintKeyInvalidatedException(final String message, final Exception exception) {
            // Example: message "Key lost" with an IllegalStateException("gone") gives "Key lost
            // due to: java.lang.IllegalStateException with message: gone"; the exception itself is
            // not kept as the cause.
            super(message + " due to: " + exception.getClass().getCanonicalName() + " with message: " + exception.getMessage());
        }

    }

    public static class CipherInitializationException extends CryptoException {

        CipherInitializationException(final String message, final Exception exception) {
            super(message + " due to: " + exception.getClass().getCanonicalName() + " with message: " + exception.getMessage());
        }
    }

    public static class CipherExecutionException extends CryptoException {

        CipherExecutionException(final Exception exception) {
            // Unlike the others this takes no caller text; the message is built only from the
            // cipher exception.
            super("Cipher failed due to:" + exception.getClass().getCanonicalName() + " with message" + exception.getMessage());
        }
    }


    public static class KeyRecoveryException extends CryptoException {

        KeyRecoveryException(final String message, final Exception exception) {
            super(message + " due to: " + exception.getClass().getCanonicalName() + " with message: " + exception.getMessage());
        }
    }

    public static class KeyGenerationException extends CryptoException {

        KeyGenerationException(final String message, final Exception exception) {
            super(message + " due to: " + exception.getClass().getCanonicalName() + " with message: " + exception.getMessage());
        }
    }

    public static class InitializationException extends CryptoException {

        InitializationException(final String message, final Exception exception) {
            super(message + " due to: " + exception.getClass().getCanonicalName() + " with message: " + exception.getMessage());
        }
    }

    /**
     * MissingIvException and MissingKeyException take only a message, for cases with no underlying
     * exception.
     */
    public static class MissingIvException extends CryptoException {

        MissingIvException(final String message) {
            super(message);
        }
    }

    public static class MissingKeyException extends CryptoException {

        MissingKeyException(final String message) {
            super(message);
        }
    }

}
