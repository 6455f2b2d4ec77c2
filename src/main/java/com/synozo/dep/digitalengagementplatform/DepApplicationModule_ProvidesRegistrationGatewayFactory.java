package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationGateway;

import f.a.e_2;

import g.a.j_2;

import i.a.a_2;

import n.u;

/**
 * Takes the same three inputs as the link plan gateway factory but passes them to
 * registrationGateway.
 */
public final class DepApplicationModule_ProvidesRegistrationGatewayFactory implements a_2 {
  private final DepApplicationModule module;

  private final a_2<u> retrofit;

  private final a_2<j_2> callAdapterFactory;

  private final a_2<ObjectMapper> objectMapper;

  public DepApplicationModule_ProvidesRegistrationGatewayFactory(DepApplicationModule module,
      a_2<u> retrofit, a_2<j_2> callAdapterFactory,
      a_2<ObjectMapper> objectMapper) {
    this.module = module;
    this.retrofit = retrofit;
    this.callAdapterFactory = callAdapterFactory;
    this.objectMapper = objectMapper;
  }

  public static DepApplicationModule_ProvidesRegistrationGatewayFactory create(
      DepApplicationModule module, a_2<u> retrofit,
      a_2<j_2> callAdapterFactory, a_2<ObjectMapper> objectMapper) {
    return new DepApplicationModule_ProvidesRegistrationGatewayFactory(module, retrofit,
        callAdapterFactory, objectMapper);
  }

  /**
   * Argument order follows module.registrationGateway: the u value, then the call adapter factory,
   * then the object mapper.
   */
  public static RegistrationGateway provideRegistrationGateway(DepApplicationModule module,
      u retrofit, j_2 callAdapterFactory, ObjectMapper objectMapper) {
    return e_2.c(
        module.registrationGateway(retrofit, callAdapterFactory, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegistrationGateway get() {
    return provideRegistrationGateway(module, retrofit.get(), callAdapterFactory.get(),
        objectMapper.get());
  }
}
