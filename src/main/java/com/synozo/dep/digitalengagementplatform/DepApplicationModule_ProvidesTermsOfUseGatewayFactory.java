/*
 * Supplies TermsOfUseGateway by gathering a Retrofit instance, DepSchedulers and an
 * AuthenticationService from three providers and passing them, in that order, to the module's
 * termsOfUseGateway method. The static create method and the constructor only capture the module
 * and the providers, so nothing is resolved until get runs.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseGateway;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesTermsOfUseGatewayFactory implements Provider<TermsOfUseGateway> {
  private final DepApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DepSchedulers> schedulersProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public DepApplicationModule_ProvidesTermsOfUseGatewayFactory(DepApplicationModule module,
      Provider<Retrofit> retrofitProvider, Provider<DepSchedulers> schedulersProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.schedulersProvider = schedulersProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static DepApplicationModule_ProvidesTermsOfUseGatewayFactory create(
      DepApplicationModule module, Provider<Retrofit> retrofitProvider,
      Provider<DepSchedulers> schedulersProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new DepApplicationModule_ProvidesTermsOfUseGatewayFactory(module, retrofitProvider, schedulersProvider, authenticationServiceProvider);
  }

  public static TermsOfUseGateway provideTermsOfUseGateway(DepApplicationModule instance,
      Retrofit retrofit, DepSchedulers schedulers,
      AuthenticationService authenticationService) {
    // If termsOfUseGateway returns null, checkNotNull throws a NullPointerException with the fixed
    // message, so the gateway handed out is never null.
    return Preconditions.checkNotNull(instance.termsOfUseGateway(retrofit, schedulers, authenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TermsOfUseGateway get() {
    // Java evaluates arguments left to right, so the providers are resolved as Retrofit, then
    // DepSchedulers, then AuthenticationService. Each call repeats all three lookups and asks the
    // module for a new gateway.
    return provideTermsOfUseGateway(module, retrofitProvider.get(), schedulersProvider.get(), authenticationServiceProvider.get());
  }
}
