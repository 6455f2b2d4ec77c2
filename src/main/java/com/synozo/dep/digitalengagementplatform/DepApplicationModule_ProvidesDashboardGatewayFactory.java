package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.dashboard.DashboardApi;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;

import f.a.e_2;

import g.a.j_2;

import i.a.a_2;

/**
 * Supplies a DashboardGateway from a DashboardApi and a j_2 client. Nothing is cached, so every
 * get() calls module.dashboardGateway again.
 */
public final class DepApplicationModule_ProvidesDashboardGatewayFactory implements a_2 {

    private final DepApplicationModule module;
    private final a_2<DashboardApi> dashboardApiProvider;
    private final a_2<j_2> clientProvider;

    public DepApplicationModule_ProvidesDashboardGatewayFactory(DepApplicationModule module, a_2<DashboardApi> dashboardApiProvider, a_2<j_2> clientProvider) {
        this.module = module;
        this.dashboardApiProvider = dashboardApiProvider;
        this.clientProvider = clientProvider;
    }

    public static DepApplicationModule_ProvidesDashboardGatewayFactory create(DepApplicationModule module, a_2<DashboardApi> dashboardApiProvider, a_2<j_2> clientProvider) {
        return new DepApplicationModule_ProvidesDashboardGatewayFactory(module, dashboardApiProvider, clientProvider);
    }

    /**
     * Static form for callers that already hold both dependencies. The result goes through e_2.c
     * with the non-null message.
     */
    public static DashboardGateway provideDashboardGateway(DepApplicationModule module, DashboardApi dashboardApi, j_2 client) {
        return e_2.c(module.dashboardGateway(dashboardApi, client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DashboardGateway get() {
        // The API is read before the client, in the module method's parameter order.
        return provideDashboardGateway(this.module, this.dashboardApiProvider.get(), this.clientProvider.get());
    }
}
