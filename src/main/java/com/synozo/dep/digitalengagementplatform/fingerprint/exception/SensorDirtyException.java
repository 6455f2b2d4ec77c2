/*
 * Empty checked exception subclass whose default constructor leaves message and cause null.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint.exception;

public class SensorDirtyException extends Exception {}
