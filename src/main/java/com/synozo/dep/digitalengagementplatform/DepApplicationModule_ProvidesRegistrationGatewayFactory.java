/*
 * Supplies a RegistrationGateway by passing a Retrofit value, a Scheduler field named
 * callAdapterFactory, and an ObjectMapper to module.registrationGateway. The three inputs are
 * providers and are read only in get(), which then calls the static method; that method calls the
 * module and rejects a null result. Its input types and order match the link plan gateway factory;
 * only the module method differs.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesRegistrationGatewayFactory implements Provider<RegistrationGateway> {
  private final DepApplicationModule module;

  private final Provider<Retrofit> retrofit;

  /**
   * Typed as a Scheduler; it is passed as the middle argument of registrationGateway.
   */
  private final Provider<Scheduler> callAdapterFactory;

  private final Provider<ObjectMapper> objectMapper;

  public DepApplicationModule_ProvidesRegistrationGatewayFactory(DepApplicationModule module,
      Provider<Retrofit> retrofit, Provider<Scheduler> callAdapterFactory,
      Provider<ObjectMapper> objectMapper) {
    this.module = module;
    this.retrofit = retrofit;
    this.callAdapterFactory = callAdapterFactory;
    this.objectMapper = objectMapper;
  }

  public static DepApplicationModule_ProvidesRegistrationGatewayFactory create(
      DepApplicationModule module, Provider<Retrofit> retrofit,
      Provider<Scheduler> callAdapterFactory, Provider<ObjectMapper> objectMapper) {
    return new DepApplicationModule_ProvidesRegistrationGatewayFactory(module, retrofit,
        callAdapterFactory, objectMapper);
  }

  /**
   * Argument order follows module.registrationGateway: the Retrofit value, then the call adapter
   * factory, then the object mapper.
   */
  public static RegistrationGateway provideRegistrationGateway(DepApplicationModule module,
      Retrofit retrofit, Scheduler callAdapterFactory, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        module.registrationGateway(retrofit, callAdapterFactory, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegistrationGateway get() {
    // The providers are read left to right. If one throws, the later ones are not read and the
    // module is not called.
    return provideRegistrationGateway(module, retrofit.get(), callAdapterFactory.get(),
        objectMapper.get());
  }
}
