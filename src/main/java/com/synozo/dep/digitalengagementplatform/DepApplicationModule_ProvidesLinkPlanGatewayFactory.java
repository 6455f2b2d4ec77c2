/*
 * Supplies a VerifyMembershipGateway by passing a Retrofit value, a Scheduler held under the name
 * callAdapterFactory, and an ObjectMapper to the module's linkPlanGateway. The three inputs stay
 * as providers until get() runs. The static method then calls the module and turns a null result
 * into a NullPointerException. Nothing is cached, so each get() calls the module again.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesLinkPlanGatewayFactory implements Provider<VerifyMembershipGateway> {
  private final DepApplicationModule module;

  private final Provider<Retrofit> retrofit;

  /**
   * Typed as a Scheduler despite its name; it fills the middle parameter of linkPlanGateway.
   */
  private final Provider<Scheduler> callAdapterFactory;

  private final Provider<ObjectMapper> objectMapper;

  public DepApplicationModule_ProvidesLinkPlanGatewayFactory(DepApplicationModule module,
      Provider<Retrofit> retrofit, Provider<Scheduler> callAdapterFactory,
      Provider<ObjectMapper> objectMapper) {
    this.module = module;
    this.retrofit = retrofit;
    this.callAdapterFactory = callAdapterFactory;
    this.objectMapper = objectMapper;
  }

  public static DepApplicationModule_ProvidesLinkPlanGatewayFactory create(
      DepApplicationModule module, Provider<Retrofit> retrofit,
      Provider<Scheduler> callAdapterFactory,
      Provider<ObjectMapper> objectMapper) {
    return new DepApplicationModule_ProvidesLinkPlanGatewayFactory(module, retrofit,
        callAdapterFactory,
        objectMapper);
  }

  /**
   * Argument order follows module.linkPlanGateway: the retrofit value, then the call
   * adapter factory, then the object mapper.
   */
  public static VerifyMembershipGateway provideLinkPlanGateway(DepApplicationModule module,
      Retrofit retrofit, Scheduler callAdapterFactory, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(module.linkPlanGateway(retrofit, callAdapterFactory, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerifyMembershipGateway get() {
    // The providers are read in argument order, retrofit first and objectMapper last, so if an
    // earlier provider throws, the later ones are not read.
    return provideLinkPlanGateway(module, retrofit.get(), callAdapterFactory.get(),
        objectMapper.get());
  }
}
