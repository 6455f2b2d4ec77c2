/*
 * Assigns the three @Inject fields of ChangePasswordActivity directly from supplied instances, one
 * static setter per field, with no null checks and no required order.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;

public final class ChangePasswordActivity_MembersInjector {
    public static void injectTokenManager(ChangePasswordActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectChangePasswordGateway(ChangePasswordActivity instance, ChangePasswordGateway changePasswordGateway) {
        instance.changePasswordGateway = changePasswordGateway;
    }

    public static void injectDashboardGateway(ChangePasswordActivity instance, DashboardGateway dashboardGateway) {
        instance.dashboardGateway = dashboardGateway;
    }
}
