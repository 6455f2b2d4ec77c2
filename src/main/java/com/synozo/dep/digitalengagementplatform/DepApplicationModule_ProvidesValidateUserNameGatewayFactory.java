/*
 * Supplies ValidateUserNameGateway by resolving a Retrofit, an RxJava Scheduler and an
 * ObjectMapper and passing them to the module's validateUserNameGateway method. Its inputs are the
 * same as those of the password-validation factory, so the two differ only in the module method
 * they call and the type they return.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.registration.ValidateUserNameGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesValidateUserNameGatewayFactory implements Provider<ValidateUserNameGateway> {
  private final DepApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public DepApplicationModule_ProvidesValidateUserNameGatewayFactory(DepApplicationModule module,
      Provider<Retrofit> retrofitProvider, Provider<Scheduler> schedulerProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static DepApplicationModule_ProvidesValidateUserNameGatewayFactory create(
      DepApplicationModule module, Provider<Retrofit> retrofitProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new DepApplicationModule_ProvidesValidateUserNameGatewayFactory(module, retrofitProvider, schedulerProvider, mapperProvider);
  }

  public static ValidateUserNameGateway provideValidateUserNameGateway(DepApplicationModule instance,
      Retrofit retrofit, Scheduler scheduler, ObjectMapper mapper) {
    // If validateUserNameGateway returns null, checkNotNull throws a NullPointerException with
    // this message, so callers never see null.
    return Preconditions.checkNotNull(instance.validateUserNameGateway(retrofit, scheduler, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ValidateUserNameGateway get() {
    // All three providers are resolved again on every call, in argument order, and each call asks
    // the module for a new gateway.
    return provideValidateUserNameGateway(module, retrofitProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
