/*
 * Checked exception with only the implicit no-argument constructor, so no message can be attached.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint.exception;

public class UnableToReadFingerprintException extends Exception{}
