/*
 * Supplies a ValidatePasswordGateway by resolving a Retrofit, an RxJava Scheduler and an
 * ObjectMapper and passing them to the module's validatePasswordGateway method. Consumers receive
 * it by requesting the ValidatePasswordGateway type, since that is the declared return type here.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.registration.ValidatePasswordGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesValidateUserInformationGatewayFactory implements Provider<ValidatePasswordGateway> {
  private final DepApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * This is a bare Scheduler, not the DepSchedulers bundle that other factories take, so it is
   * bound to whichever single Scheduler is provided.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public DepApplicationModule_ProvidesValidateUserInformationGatewayFactory(
      DepApplicationModule module, Provider<Retrofit> retrofitProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static DepApplicationModule_ProvidesValidateUserInformationGatewayFactory create(
      DepApplicationModule module, Provider<Retrofit> retrofitProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new DepApplicationModule_ProvidesValidateUserInformationGatewayFactory(module, retrofitProvider, schedulerProvider, mapperProvider);
  }

  public static ValidatePasswordGateway provideValidateUserInformationGateway(
      DepApplicationModule instance, Retrofit retrofit, Scheduler scheduler,
      ObjectMapper mapper) {
    // If validatePasswordGateway returns null, checkNotNull throws a NullPointerException with the
    // fixed message.
    return Preconditions.checkNotNull(instance.validatePasswordGateway(retrofit, scheduler, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ValidatePasswordGateway get() {
    // The providers are resolved as Retrofit, then Scheduler, then ObjectMapper, once per call,
    // and each call asks the module for a new gateway.
    return provideValidateUserInformationGateway(module, retrofitProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
