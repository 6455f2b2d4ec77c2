/*
 * Adapts DepApplicationModule.baseResourceGateway to the Provider interface, so a
 * BaseResourceGateway can be requested through get(). The constructor or create() stores the
 * module and three dependency providers. Each get() pulls a BaseResourceApi, a Scheduler and an
 * ObjectMapper from those providers, in that order, and hands them to the static
 * provideBaseResourceGateway, which calls the module and rejects a null result. No instance is
 * cached, so every get() call leads to a new module call.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceGateway;
import com.synozo.dep.digitalengagementplatform.retrofit.BaseResourceApi;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesBaseResourceGatewayFactory implements Provider<BaseResourceGateway> {
    private final DepApplicationModule module;
    private final Provider<BaseResourceApi> baseResourceApiProvider;
    /**
     * Named client, but it supplies the Scheduler passed as the module's second argument.
     */
    private final Provider<Scheduler> clientProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public DepApplicationModule_ProvidesBaseResourceGatewayFactory(DepApplicationModule module, Provider<BaseResourceApi> baseResourceApiProvider, Provider<Scheduler> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.baseResourceApiProvider = baseResourceApiProvider;
        this.clientProvider = clientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Same as calling the constructor; it only gives a static way in.
     */
    public static DepApplicationModule_ProvidesBaseResourceGatewayFactory create(DepApplicationModule module, Provider<BaseResourceApi> baseResourceApiProvider, Provider<Scheduler> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new DepApplicationModule_ProvidesBaseResourceGatewayFactory(module, baseResourceApiProvider, clientProvider, objectMapperProvider);
    }

    /**
     * Lets a caller that already holds the three dependencies build the gateway without a factory
     * instance. The module's result passes through Preconditions.checkNotNull with the non-null
     * message before it is returned.
     */
    public static BaseResourceGateway provideBaseResourceGateway(DepApplicationModule module, BaseResourceApi baseResourceApi, Scheduler client, ObjectMapper objectMapper) {
        return Preconditions.checkNotNull(module.baseResourceGateway(baseResourceApi, client, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseResourceGateway get() {
        // Each call asks all three providers anew, so their own scoping decides whether the
        // gateway gets shared or fresh dependencies.
        return provideBaseResourceGateway(this.module, this.baseResourceApiProvider.get(), this.clientProvider.get(), this.objectMapperProvider.get());
    }
}
