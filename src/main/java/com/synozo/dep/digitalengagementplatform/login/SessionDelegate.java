/*
 * Declares no methods; its type parameter is merely named SessionResponse.
 */
package com.synozo.dep.digitalengagementplatform.login;

public interface SessionDelegate<SessionResponse> {
}
