/*
 * Gives the settings screen its BiometricService by direct field assignment, so that field must
 * stay visible within this package.
 */
package com.synozo.dep.digitalengagementplatform.settings;

import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService;

public final class SettingsFragment_MembersInjector {
  public static void injectBiometricService(SettingsFragment instance,
      BiometricService biometricService) {
    instance.biometricService = biometricService;
  }
}
