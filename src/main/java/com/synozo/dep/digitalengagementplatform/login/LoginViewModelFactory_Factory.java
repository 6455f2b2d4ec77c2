/*
 * Supplies LoginViewModelFactory instances by taking an AuthenticationService and
 * SecuredPreferences from their providers on each get() and passing them to newInstance, which
 * calls the constructor. Nothing is cached, so each call yields a new factory.
 */
package com.synozo.dep.digitalengagementplatform.login;

import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Provider<LoginViewModelFactory> {
  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<SecuredPreferences> securedPreferencesProvider;

  public LoginViewModelFactory_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<SecuredPreferences> securedPreferencesProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.securedPreferencesProvider = securedPreferencesProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    return newInstance(authenticationServiceProvider.get(), securedPreferencesProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build the factory without providers.
   */
  public static LoginViewModelFactory newInstance(AuthenticationService authenticationService,
      SecuredPreferences securedPreferences) {
    return new LoginViewModelFactory(authenticationService, securedPreferences);
  }
}
