/*
 * Adapts DepApplicationModule.changePasswordGateway to a javax.inject.Provider. get() pulls one
 * value from each of the four providers, in the order Retrofit, schedulers, mapper and service,
 * and hands them to the static provideChangePasswordGateway. That method calls the module and
 * rejects a null result; it can also be called directly with values already in hand, which
 * bypasses the providers.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordGateway;
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This class wires DepApplicationModule.changePasswordGateway to Provider. It holds the module and
 * four providers but no gateway, so each get() builds a new one unless the providers or the caller
 * cache it.
 */
public final class DepApplicationModule_ChangePasswordGatewayFactory implements Provider<ChangePasswordGateway> {
  private final DepApplicationModule module;

  /**
   * Queried on every get() and never at construction, so the Retrofit is resolved only when a
   * gateway is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DepSchedulers> schedulersProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public DepApplicationModule_ChangePasswordGatewayFactory(DepApplicationModule module,
      Provider<Retrofit> retrofitProvider, Provider<DepSchedulers> schedulersProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthenticationService> serviceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.schedulersProvider = schedulersProvider;
    this.mapperProvider = mapperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChangePasswordGateway get() {
    // If changePasswordGateway returns null, checkNotNull throws a NullPointerException carrying
    // the message, so callers never receive null.
    return provideChangePasswordGateway(module, retrofitProvider.get(), schedulersProvider.get(), mapperProvider.get(), serviceProvider.get());
  }

  public static ChangePasswordGateway provideChangePasswordGateway(DepApplicationModule instance,
      Retrofit retrofit, DepSchedulers depSchedulers, ObjectMapper objectMapper,
      AuthenticationService authenticationService) {
    // changePasswordGateway must not return null. Its result is passed to
    // Preconditions.checkNotNull with the non-@Nullable message.
    return Preconditions.checkNotNull(instance.changePasswordGateway(retrofit, depSchedulers, objectMapper, authenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the public constructor with the same five arguments.
   */
  public static DepApplicationModule_ChangePasswordGatewayFactory create(
      DepApplicationModule module, Provider<Retrofit> retrofitProvider,
      Provider<DepSchedulers> schedulersProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new DepApplicationModule_ChangePasswordGatewayFactory(module, retrofitProvider, schedulersProvider, mapperProvider, serviceProvider);
  }
}
