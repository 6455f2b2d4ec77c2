/*
 * Bare checked exception type, so any method that throws it must declare or catch it.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint.exception;

public class SensorUnavailableException extends Exception {}
