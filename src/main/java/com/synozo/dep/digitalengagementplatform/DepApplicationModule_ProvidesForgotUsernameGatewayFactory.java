package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway;

import f.a.e_2;

import g.a.j_2;

import i.a.a_2;

import n.u;

/**
 * Supplies a ForgotUsernameGateway from a u and a j_2 client. Unlike the password gateway, it
 * needs no context, mapper or application.
 */
public final class DepApplicationModule_ProvidesForgotUsernameGatewayFactory implements a_2 {

    private final DepApplicationModule module;
    private final a_2<u> retrofitProvider;
    private final a_2<j_2> clientProvider;

    public DepApplicationModule_ProvidesForgotUsernameGatewayFactory(DepApplicationModule module, a_2<u> retrofitProvider, a_2<j_2> clientProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.clientProvider = clientProvider;
    }

    public static DepApplicationModule_ProvidesForgotUsernameGatewayFactory create(DepApplicationModule module, a_2<u> retrofitProvider, a_2<j_2> clientProvider) {
        return new DepApplicationModule_ProvidesForgotUsernameGatewayFactory(module, retrofitProvider, clientProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result goes through e_2.c with the
     * non-null message.
     */
    public static ForgotUsernameGateway provideForgotUsernameGateway(DepApplicationModule module, u retrofit, j_2 client) {
        return e_2.c(module.forgotUsernameGateway(retrofit, client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForgotUsernameGateway get() {
        // The u is read before the client.
        return provideForgotUsernameGateway(this.module, this.retrofitProvider.get(), this.clientProvider.get());
    }
}
