/*
 * Builds a ForgotPasswordGateway through DepApplicationModule.forgotPasswordGateway, which takes
 * five inputs: a Retrofit, a Scheduler, an Android Context, an ObjectMapper and the
 * DepApplication. The factory keeps the module and one provider per input. get() resolves all five
 * and forwards them to the static provideForgotPasswordGateway, which calls the module and throws
 * NullPointerException if it returns null. No gateway is cached, so each get() makes a new module
 * call with freshly resolved inputs.
 */
package com.synozo.dep.digitalengagementplatform;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationModule_ProvidesForgotPasswordGatewayFactory implements Provider<ForgotPasswordGateway> {

    private final DepApplicationModule module;
    private final Provider<Retrofit> retrofitProvider;
    /**
     * Named client, but it supplies the Scheduler passed as the module's second argument.
     */
    private final Provider<Scheduler> clientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    /**
     * Gives the DepApplication itself, separate from the Context supplied by contextProvider; both
     * reach the module.
     */
    private final Provider<DepApplication> applicationProvider;

    /**
     * No argument is checked here; a null provider fails only when get() dereferences it.
     */
    public DepApplicationModule_ProvidesForgotPasswordGatewayFactory(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<Scheduler> clientProvider, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider, Provider<DepApplication> applicationProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static equivalent of the constructor; the six arguments are stored in the same order.
     */
    public static DepApplicationModule_ProvidesForgotPasswordGatewayFactory create(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<Scheduler> clientProvider, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider, Provider<DepApplication> applicationProvider) {
        return new DepApplicationModule_ProvidesForgotPasswordGatewayFactory(module, retrofitProvider, clientProvider, contextProvider, objectMapperProvider, applicationProvider);
    }

    /**
     * Static form for already-resolved dependencies. The arguments pass straight through in this
     * order, and the result goes through Preconditions.checkNotNull with the non-null message.
     */
    public static ForgotPasswordGateway provideForgotPasswordGateway(DepApplicationModule module, Retrofit retrofit, Scheduler client, Context context, ObjectMapper objectMapper, DepApplication application) {
        return Preconditions.checkNotNull(module.forgotPasswordGateway(retrofit, client, context, objectMapper, application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForgotPasswordGateway get() {
        // Providers are read in argument order: Retrofit, client, context, mapper, then
        // application.
        return provideForgotPasswordGateway(this.module, this.retrofitProvider.get(), this.clientProvider.get(), this.contextProvider.get(), this.objectMapperProvider.get(), this.applicationProvider.get());
    }
}
