package com.synozo.dep.digitalengagementplatform.dashboard;

import g.a.g_2;

import n.b0.f_2;
import n.b0.y;

/**
 * Interface for fetching the dashboard from a given URL.
 */
public interface DashboardApi {
    /**
     * The annotations on this method and on member_id decide how the request is sent.
     */
    @f_2
    g_2<DashboardResponse> fetchDashboard(@y String member_id);

}
