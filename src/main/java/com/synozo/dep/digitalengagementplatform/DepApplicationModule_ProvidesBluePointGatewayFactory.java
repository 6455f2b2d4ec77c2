/*
 * Turns DepApplicationModule.setProfileGateway into a Provider of BluePointGateway. The factory
 * holds the module plus providers for a Retrofit, a DepSchedulers and an ObjectMapper. get()
 * resolves those three in argument order and routes them through the static
 * provideBluePointGateway, which can also be called directly once the values are at hand. A null
 * from the module ends in a NullPointerException from Preconditions.checkNotNull, not in a null
 * gateway.
 */
package com.synozo.dep.digitalengagementplatform;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointGateway;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a BluePointGateway from a Retrofit, DepSchedulers and ObjectMapper. Nothing is cached
 * here, so every get() calls module.setProfileGateway again.
 */
public final class DepApplicationModule_ProvidesBluePointGatewayFactory implements  Provider<BluePointGateway> {

    private final DepApplicationModule module;
    private final Provider<Retrofit> retrofitProvider;
    /**
     * Supplies the DepSchedulers bundle rather than a single Scheduler, unlike the base resource
     * gateway factory.
     */
    private final Provider<DepSchedulers> schedulersProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public DepApplicationModule_ProvidesBluePointGatewayFactory(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<DepSchedulers> schedulersProvider, Provider<ObjectMapper> objectMapperProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.schedulersProvider = schedulersProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Static equivalent of the constructor; the arguments are stored unchanged.
     */
    public static DepApplicationModule_ProvidesBluePointGatewayFactory create(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<DepSchedulers> schedulersProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new DepApplicationModule_ProvidesBluePointGatewayFactory(module, retrofitProvider, schedulersProvider, objectMapperProvider);
    }

    /**
     * Usable without a factory instance when all three arguments are already resolved. The
     * module's result goes through Preconditions.checkNotNull with the non-null message.
     */
    public static BluePointGateway provideBluePointGateway(DepApplicationModule module, Retrofit retrofit, DepSchedulers schedulers, ObjectMapper objectMapper) {
        return Preconditions.checkNotNull(module.setProfileGateway(retrofit, schedulers, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BluePointGateway get() {
        // Retrofit is resolved first, then the schedulers, then the mapper, so any side effect of
        // those providers happens in that order.
        return provideBluePointGateway(this.module, this.retrofitProvider.get(), this.schedulersProvider.get(), this.objectMapperProvider.get());
    }

}
