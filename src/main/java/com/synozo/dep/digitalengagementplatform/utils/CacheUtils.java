package com.synozo.dep.digitalengagementplatform.utils;

import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;

/**
 * Drops what a signed-in session keeps in memory, so the next member does not see it.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    public static void clear() {
        DashboardActivity.dashboardResponse = null;
    }
}
