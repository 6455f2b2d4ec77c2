package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointGateway;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Supplies a BluePointGateway from a u, DepSchedulers and ObjectMapper. Nothing is cached here, so
 * every get() calls module.bluePointGateway again.
 */
public final class DepApplicationModule_ProvidesBluePointGatewayFactory implements  a_2 {

    private final DepApplicationModule module;
    private final a_2<u> retrofitProvider;
    private final a_2<DepSchedulers> schedulersProvider;
    private final a_2<ObjectMapper> objectMapperProvider;

    public DepApplicationModule_ProvidesBluePointGatewayFactory(DepApplicationModule module, a_2<u> retrofitProvider, a_2<DepSchedulers> schedulersProvider, a_2<ObjectMapper> objectMapperProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.schedulersProvider = schedulersProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static DepApplicationModule_ProvidesBluePointGatewayFactory create(DepApplicationModule module, a_2<u> retrofitProvider, a_2<DepSchedulers> schedulersProvider, a_2<ObjectMapper> objectMapperProvider) {
        return new DepApplicationModule_ProvidesBluePointGatewayFactory(module, retrofitProvider, schedulersProvider, objectMapperProvider);
    }

    /**
     * Usable without a factory instance when all three arguments are already resolved. The
     * module's result goes through e_2.c with the non-null message.
     */
    public static BluePointGateway provideBluePointGateway(DepApplicationModule module, u retrofit, DepSchedulers schedulers, ObjectMapper objectMapper) {
        return e_2.c(module.bluePointGateway(retrofit, schedulers, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BluePointGateway get() {
        // Each provider is read fresh on every call, in constructor order.
        return provideBluePointGateway(this.module, this.retrofitProvider.get(), this.schedulersProvider.get(), this.objectMapperProvider.get());
    }

}
