/*
 * Gathers in one call the resets of static state that other classes hold for the whole process.
 * One field is nulled directly; every other class is cleared through its own reset method. Nothing
 * is returned and nothing is kept here.
 */
package com.synozo.dep.digitalengagementplatform.utils;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryViewModel;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageViewModel;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.BaseFindCareNowViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowEmergencyCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowGeneralCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowUrgentCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowVirtualCareViewModel;
import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository;

/**
 * Drops what a signed-in session keeps in memory, so the next member does not see it.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    public static void clear() {
        // With this static field null, the dashboard has no stored response left to show.
        DashboardActivity.dashboardResponse = null;
        ContactSummaryViewModel.resetCache();
        CoverageViewModel.clearCache();
        SpendingRepository.clearCaches();
        // The base find-care model and each of its four care-type models are reset one by one,
        // since each has its own cache; leaving a call out would keep that class's data.
        BaseFindCareNowViewModel.clearCache();
        FindCareNowVirtualCareViewModel.clearCache();
        FindCareNowGeneralCareViewModel.clearCache();
        FindCareNowUrgentCareViewModel.clearCache();
        FindCareNowEmergencyCareViewModel.clearCache();
    }
}
