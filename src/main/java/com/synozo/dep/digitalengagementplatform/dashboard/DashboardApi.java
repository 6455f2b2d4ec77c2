package com.synozo.dep.digitalengagementplatform.dashboard;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Interface for fetching the dashboard from a given URL.
 */
public interface DashboardApi {
    /**
     * The annotations on this method and on member_id decide how the request is sent.
     */
    @GET
    Observable<DashboardResponse> fetchDashboard(@Url String member_id);

}
