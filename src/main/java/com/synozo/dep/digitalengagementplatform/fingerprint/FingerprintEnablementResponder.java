/*
 * Callback pair that enableFingerprint calls with one outcome: stored successfully, or a caught
 * key or storage failure.
 */
package com.synozo.dep.digitalengagementplatform.fingerprint;

public interface FingerprintEnablementResponder {
    void onFingerprintEnabled();
    void onFingerprintEnableFailed();
}
