/*
 * Fills the terms screen's two gateways by direct assignment; both must be set before onCreate
 * calls setDelegate and loadTermsOfUse, which use them without checks.
 */
package com.synozo.dep.digitalengagementplatform.termsofuse;

import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;

/**
 * Writes straight into package-visible fields, so they must stay non-private.
 */
public final class TermsOfUseActivity_MembersInjector {
  public static void injectTermsOfUseGateway(TermsOfUseActivity instance, TermsOfUseGateway termsOfUseGateway) {
    instance.termsOfUseGateway = termsOfUseGateway;
  }

  public static void injectDashboardGateway(TermsOfUseActivity instance, DashboardGateway dashboardGateway) {
    instance.dashboardGateway = dashboardGateway;
  }
}
