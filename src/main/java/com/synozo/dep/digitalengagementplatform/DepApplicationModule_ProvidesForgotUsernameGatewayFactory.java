package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a ForgotUsernameGateway from a Retrofit and a Scheduler. Unlike the password gateway, it
 * needs no context, mapper or application.
 */
public final class DepApplicationModule_ProvidesForgotUsernameGatewayFactory implements Provider<ForgotUsernameGateway> {

    private final DepApplicationModule module;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Scheduler> schedulerProvider;

    public DepApplicationModule_ProvidesForgotUsernameGatewayFactory(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DepApplicationModule_ProvidesForgotUsernameGatewayFactory create(DepApplicationModule module, Provider<Retrofit> retrofitProvider, Provider<Scheduler> schedulerProvider) {
        return new DepApplicationModule_ProvidesForgotUsernameGatewayFactory(module, retrofitProvider, schedulerProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result goes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static ForgotUsernameGateway provideForgotUsernameGateway(DepApplicationModule module, Retrofit retrofit, Scheduler scheduler) {
        return Preconditions.checkNotNull(module.forgotUsernameGateway(retrofit, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForgotUsernameGateway get() {
        // The Retrofit is read before the scheduler.
        return provideForgotUsernameGateway(this.module, this.retrofitProvider.get(), this.schedulerProvider.get());
    }
}
