/*
 * A contract for code that is handed a Throwable to deal with.
 */
package com.synozo.dep.digitalengagementplatform.common;

public interface ErrorHandler {
    void handle(Throwable throwable);
}
