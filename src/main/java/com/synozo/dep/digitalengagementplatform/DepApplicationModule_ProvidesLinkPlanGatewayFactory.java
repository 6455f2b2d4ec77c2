package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipGateway;

import f.a.e_2;

import g.a.j_2;

import i.a.a_2;

import n.u;

/**
 * Wraps verifyMembershipGateway. All three of the gateway's inputs are kept as providers and
 * fetched again on each get() call.
 */
public final class DepApplicationModule_ProvidesLinkPlanGatewayFactory implements a_2 {
  private final DepApplicationModule module;

  private final a_2<u> retrofit;

  private final a_2<j_2> callAdapterFactory;

  private final a_2<ObjectMapper> objectMapper;

  public DepApplicationModule_ProvidesLinkPlanGatewayFactory(DepApplicationModule module,
      a_2<u> retrofit, a_2<j_2> callAdapterFactory,
      a_2<ObjectMapper> objectMapper) {
    this.module = module;
    this.retrofit = retrofit;
    this.callAdapterFactory = callAdapterFactory;
    this.objectMapper = objectMapper;
  }

  public static DepApplicationModule_ProvidesLinkPlanGatewayFactory create(
      DepApplicationModule module, a_2<u> retrofit,
      a_2<j_2> callAdapterFactory,
      a_2<ObjectMapper> objectMapper) {
    return new DepApplicationModule_ProvidesLinkPlanGatewayFactory(module, retrofit,
        callAdapterFactory,
        objectMapper);
  }

  /**
   * Argument order follows module.verifyMembershipGateway: the retrofit value, then the call
   * adapter factory, then the object mapper.
   */
  public static VerifyMembershipGateway provideLinkPlanGateway(DepApplicationModule module,
      u retrofit, j_2 callAdapterFactory, ObjectMapper objectMapper) {
    return e_2.c(module.verifyMembershipGateway(retrofit, callAdapterFactory, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerifyMembershipGateway get() {
    return provideLinkPlanGateway(module, retrofit.get(), callAdapterFactory.get(),
        objectMapper.get());
  }
}
