/*
 * One-method callback. The implementer receives the
 * SecuredPreferences.CredentialRetrievalException itself, so the cause stays available to the
 * handler.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint;

import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;

/**
 * Told when the stored username or password can't be read after a biometric match.
 */
public interface FingerprintAuthenticationResponder {
    void retrieveCredentialsFailed(SecuredPreferences.CredentialRetrievalException e);
}
