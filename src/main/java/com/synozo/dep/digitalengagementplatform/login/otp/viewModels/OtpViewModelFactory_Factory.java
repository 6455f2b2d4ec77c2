/*
 * Builds OtpViewModelFactory objects from two providers, one for the authentication service and
 * one for the coroutine dispatcher, both stored at construction. get pulls a value from each
 * provider and passes them to newInstance, which calls the constructor directly.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.viewModels;

import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OtpViewModelFactory_Factory implements Provider {
  private Provider<AuthenticationService> authServiceProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public OtpViewModelFactory_Factory(Provider<AuthenticationService> authServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authServiceProvider = authServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OtpViewModelFactory get() {
    // Each call asks both providers again and returns a new factory object.
    return newInstance(authServiceProvider.get(), dispatcherProvider.get());
  }

  public static OtpViewModelFactory newInstance(AuthenticationService authService,
      CoroutineDispatcher dispatcher) {
    return new OtpViewModelFactory(authService, dispatcher);
  }
}
