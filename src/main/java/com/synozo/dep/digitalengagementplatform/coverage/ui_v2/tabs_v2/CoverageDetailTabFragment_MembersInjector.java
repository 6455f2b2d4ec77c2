/*
 * Assigns the supplied CoverageViewModelFactory straight into the fragment's
 * coverageViewModelFactory field, so that field must stay visible within this package.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2;

import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory;

public final class CoverageDetailTabFragment_MembersInjector {
  public static void injectViewModelFactory(CoverageDetailTabFragment instance,
      CoverageViewModelFactory viewModelFactory) {
    instance.coverageViewModelFactory = viewModelFactory;
  }
}
