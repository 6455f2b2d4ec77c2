/*
 * Member-less checked exception that callers tell apart by type alone; its message is null.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint.exception;

public class FingerMovedTooSlowException extends Exception {}
