package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.dashboard.DashboardApi;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Supplies a DashboardGateway from a DashboardApi and a Scheduler. Nothing is cached, so every
 * get() calls module.dashboardGateway again.
 */
public final class DepApplicationModule_ProvidesDashboardGatewayFactory implements Provider<DashboardGateway> {

    private final DepApplicationModule module;
    private final Provider<DashboardApi> dashboardApiProvider;
    private final Provider<Scheduler> schedulerProvider;

    public DepApplicationModule_ProvidesDashboardGatewayFactory(DepApplicationModule module, Provider<DashboardApi> dashboardApiProvider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.dashboardApiProvider = dashboardApiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DepApplicationModule_ProvidesDashboardGatewayFactory create(DepApplicationModule module, Provider<DashboardApi> dashboardApiProvider, Provider<Scheduler> schedulerProvider) {
        return new DepApplicationModule_ProvidesDashboardGatewayFactory(module, dashboardApiProvider, schedulerProvider);
    }

    /**
     * Static form for callers that already hold both dependencies. The result goes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static DashboardGateway provideDashboardGateway(DepApplicationModule module, DashboardApi dashboardApi, Scheduler scheduler) {
        return Preconditions.checkNotNull(module.dashboardGateway(dashboardApi, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DashboardGateway get() {
        // The API is read before the scheduler, in the module method's parameter order.
        return provideDashboardGateway(this.module, this.dashboardApiProvider.get(), this.schedulerProvider.get());
    }
}
