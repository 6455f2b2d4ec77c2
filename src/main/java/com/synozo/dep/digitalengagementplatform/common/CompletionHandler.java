/*
 * Single-method callback signalling that an operation has finished, carrying no result.
 */
package com.synozo.dep.digitalengagementplatform.common;

public interface CompletionHandler {

    void onComplete();
}
