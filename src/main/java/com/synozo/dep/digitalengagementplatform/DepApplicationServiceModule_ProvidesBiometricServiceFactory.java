/*
 * Supplies BiometricService by resolving a BiometricConfig and SecuredPreferences and passing them
 * to the module's provideBiometricService method. It offers no static create method, so instances
 * come only from the public constructor.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricConfig;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationServiceModule_ProvidesBiometricServiceFactory implements Provider<BiometricService> {
  private DepApplicationServiceModule module;

  private Provider<BiometricConfig> configProvider;

  private Provider<SecuredPreferences> preferencesProvider;

  public DepApplicationServiceModule_ProvidesBiometricServiceFactory(
      DepApplicationServiceModule module, Provider<BiometricConfig> configProvider,
      Provider<SecuredPreferences> preferencesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static BiometricService providesBiometricService(DepApplicationServiceModule instance,
      BiometricConfig config, SecuredPreferences preferences) {
    // A null from provideBiometricService makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideBiometricService(config, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BiometricService get() {
    // The config is resolved before the preferences, and each call asks the module for a new
    // service.
    return providesBiometricService(module, configProvider.get(), preferencesProvider.get());
  }
}
