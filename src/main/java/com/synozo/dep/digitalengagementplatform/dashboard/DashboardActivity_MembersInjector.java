/*
 * Holds three static setters, and each copies one supplied dependency straight into the matching
 * DashboardActivity field: the dashboard view-model factory, the FeatureManager or the ID-card
 * view-model factory. The setters do not depend on each other, so their call order does not
 * matter, but every target field must stay non-private in this package.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import com.synozo.dep.digitalengagementplatform.dashboard.viewmodel.DashboardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.utils.FeatureManager;

public final class DashboardActivity_MembersInjector {
  public static void injectDashboardViewModelFactory(DashboardActivity instance,
      DashboardViewModelFactory dashboardViewModelFactory) {
    instance.dashboardViewModelFactory = dashboardViewModelFactory;
  }

  public static void injectFeatureManager(DashboardActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectIdCardViewModelFactory(DashboardActivity instance,
      IdCardViewModelFactory idCardViewModelFactory) {
    instance.idCardViewModelFactory = idCardViewModelFactory;
  }
}
