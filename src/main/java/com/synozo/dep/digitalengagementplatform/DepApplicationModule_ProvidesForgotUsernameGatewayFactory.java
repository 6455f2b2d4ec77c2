package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a ForgotUsernameGateway from a u and a j_2 client. Unlike the password gateway, it
 * needs no context, mapper or application.
 */
public final class DepApplicationModule_ProvidesForgotUsernameGatewayFactory implements Provider<ForgotUsernameGateway> {

    private final DepApplicationModule module;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Scheduler> clientProvider;

    public DepApplicationModule_ProvidesForgotUsernameGatewayFactory(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<Scheduler> clientProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.clientProvider = clientProvider;
    }

    public static DepApplicationModule_ProvidesForgotUsernameGatewayFactory create(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<Scheduler> clientProvider) {
        return new DepApplicationModule_ProvidesForgotUsernameGatewayFactory(module, retrofitProvider, clientProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result goes through e_2.c with the
     * non-null message.
     */
    public static ForgotUsernameGateway provideForgotUsernameGateway(DepApplicationModule module, Retrofit retrofit, Scheduler client) {
        return Preconditions.checkNotNull(module.forgotUsernameGateway(retrofit, client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForgotUsernameGateway get() {
        // The u is read before the client.
        return provideForgotUsernameGateway(this.module, this.retrofitProvider.get(), this.clientProvider.get());
    }
}
