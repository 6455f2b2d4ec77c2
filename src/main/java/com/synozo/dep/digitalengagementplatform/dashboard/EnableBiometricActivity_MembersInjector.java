/*
 * Copies the supplied BiometricService into the activity's field; onCreate then uses it to
 * register for enablement callbacks.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService;

public final class EnableBiometricActivity_MembersInjector {
  public static void injectBiometricService(EnableBiometricActivity instance,
      BiometricService biometricService) {
    instance.biometricService = biometricService;
  }
}
