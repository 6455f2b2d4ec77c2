/*
 * Checked exception with no members; only its type carries the finger-moved-too-fast case.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint.exception;

public class FingerMovedTooFastException extends Exception {}
