/*
 * The static method assigns a CoverageSummaryActivity's coverage view-model factory field, letting
 * injection code supply the factory from outside the activity.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2;

import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory;

public final class CoverageSummaryActivity_MembersInjector {

    public static void injectViewModelFactory(
            CoverageSummaryActivity activity,
            CoverageViewModelFactory viewModelFactory
    ) {
        activity.coverageViewModelFactory = viewModelFactory;
    }
}
