package com.synozo.dep.digitalengagementplatform;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordGateway;

import f.a.e_2;

import g.a.j_2;

import i.a.a_2;

import n.u;

/**
 * Supplies a ForgotPasswordGateway from five upstream providers, including both a Context and the
 * DepApplication. Every get() calls module.forgotPasswordGateway again, and nothing is held
 * between calls.
 */
public final class DepApplicationModule_ProvidesForgotPasswordGatewayFactory implements a_2 {

    private final DepApplicationModule module;
    private final a_2<u> retrofitProvider;
    private final a_2<j_2> clientProvider;
    private final a_2<Context> contextProvider;
    private final a_2<ObjectMapper> objectMapperProvider;
    private final a_2<DepApplication> applicationProvider;

    public DepApplicationModule_ProvidesForgotPasswordGatewayFactory(DepApplicationModule module, a_2<u> retrofitProvider, a_2<j_2> clientProvider, a_2<Context> contextProvider, a_2<ObjectMapper> objectMapperProvider, a_2<DepApplication> applicationProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DepApplicationModule_ProvidesForgotPasswordGatewayFactory create(DepApplicationModule module, a_2<u> retrofitProvider, a_2<j_2> clientProvider, a_2<Context> contextProvider, a_2<ObjectMapper> objectMapperProvider, a_2<DepApplication> applicationProvider) {
        return new DepApplicationModule_ProvidesForgotPasswordGatewayFactory(module, retrofitProvider, clientProvider, contextProvider, objectMapperProvider, applicationProvider);
    }

    /**
     * Static form for already-resolved dependencies. The arguments pass straight through in this
     * order, and the result goes through e_2.c with the non-null message.
     */
    public static ForgotPasswordGateway provideForgotPasswordGateway(DepApplicationModule module, u retrofit, j_2 client, Context context, ObjectMapper objectMapper, DepApplication application) {
        return e_2.c(module.forgotPasswordGateway(retrofit, client, context, objectMapper, application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForgotPasswordGateway get() {
        // Providers are read in argument order: u, client, context, mapper, then application.
        return provideForgotPasswordGateway(this.module, this.retrofitProvider.get(), this.clientProvider.get(), this.contextProvider.get(), this.objectMapperProvider.get(), this.applicationProvider.get());
    }
}
