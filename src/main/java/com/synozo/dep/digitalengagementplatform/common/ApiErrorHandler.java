package com.synozo.dep.digitalengagementplatform.common;

/**
 * An interface used to handle api errors.
 */
public interface ApiErrorHandler {

}
