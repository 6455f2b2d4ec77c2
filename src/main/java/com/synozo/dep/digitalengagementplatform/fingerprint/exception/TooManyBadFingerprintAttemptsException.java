/*
 * Checked exception that declares no constructors, fields or methods of its own.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint.exception;

public class TooManyBadFingerprintAttemptsException extends Exception {}
