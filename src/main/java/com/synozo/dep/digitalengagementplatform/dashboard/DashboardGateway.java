/*
 * Fetches the dashboard through DashboardApi on the given scheduler and delivers the response or
 * the error to a delegate on the Android main thread.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import com.synozo.dep.digitalengagementplatform.common.ActivityGatewayDelegate;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Gateway to implement dashboard values
 */
public class DashboardGateway {

    private final Scheduler scheduler;
    private final DashboardApi api;

    private ActivityGatewayDelegate<DashboardResponse> delegate;

    public DashboardGateway(DashboardApi api, Scheduler scheduler) {
        this.api = api;
        this.scheduler = scheduler;
    }

    /**
     * Call setDelegate first. The bound method references read delegate when the request
     * subscribes, so a null delegate throws here, and a delegate set later does not get this
     * request's result. The argument is used as the request URL.
     */
    public void loadDashboard(String member_id) {
        api.fetchDashboard(member_id)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delegate::onSuccess, delegate::onError);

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
