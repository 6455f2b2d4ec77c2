package com.synozo.dep.digitalengagementplatform.dashboard;

import com.synozo.dep.digitalengagementplatform.common.ActivityGatewayDelegate;

import g.a.j_2;
import g.a.n.b.a_2;

/**
 * Gateway to implement dashboard values
 */
public class DashboardGateway {

    private final j_2 scheduler;
    private final DashboardApi api;

    private ActivityGatewayDelegate<DashboardResponse> delegate;

    public DashboardGateway(DashboardApi api, j_2 scheduler) {
        this.api = api;
        this.scheduler = scheduler;
    }

    /**
     * Call setDelegate first: delegate::onSuccess binds the current delegate when this line runs,
     * so a null delegate throws here and a later setDelegate never reaches this request.
     */
    public void loadDashboard(String member_id) {
        api.fetchDashboard(member_id)
                .k(scheduler)
                .d(a_2.a())
                .h(delegate::onSuccess, delegate::onError);

    }

    /**
     * Sets the delegate that receives the dashboard result or error.
     *
     * @param delegate the dashboard delegate.
     */
    public void setDelegate(ActivityGatewayDelegate<DashboardResponse> delegate) {
        this.delegate = delegate;
    }
}
